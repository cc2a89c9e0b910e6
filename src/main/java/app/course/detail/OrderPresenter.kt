package app.course.detail

/**
 * The order whose pay result the settlement presenter polls again after a failed query.
 */
class OrderPresenter(val presenter: SettlementPresenter, val orderId: Long)
