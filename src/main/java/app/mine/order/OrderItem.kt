/*
 * Wraps one order's info as a card item for the order list.
 */
package app.mine.order

import com.tt.ellaza.Common.OrderInfo
import ex.ui.list.card.CardItem

class OrderItem(val orderInfo: OrderInfo) : CardItem()
