/*
 * Card item that wraps one raw list item of any type.
 */
package app.homepage.tabhome.model

import ex.ui.list.card.CardItem

class TabHomeInfoElement(val info: Any) : CardItem()
