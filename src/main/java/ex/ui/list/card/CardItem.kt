/*
 * Base type for list cards, optionally carrying an animator for them.
 */
package ex.ui.list.card

import ex.ui.list.card.anim.CardAnimator

open class CardItem(val exCardAnim: CardAnimator? = null)
