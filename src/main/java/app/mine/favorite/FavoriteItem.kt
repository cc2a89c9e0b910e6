/*
 * Wraps one user collection record as a card item for list binding.
 */
package app.mine.favorite

import ex.ui.list.card.CardItem
import com.tt.ellaza.Common.UserCollectionInfo

class FavoriteItem(val info: UserCollectionInfo) : CardItem()
