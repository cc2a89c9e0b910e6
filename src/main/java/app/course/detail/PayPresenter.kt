package app.course.detail

import org.json.JSONObject

/**
 * The order a payment was launched for, with the pay method extra sent along with error reports.
 */
class PayPresenter(val presenter: SettlementPresenter, val orderId: Long, val extra: JSONObject?)
