/*
 * Shows one order's details. onCreate reads order_id from the intent and calls requestOrderDetail.
 * That method requests the order info through ExApi with a loading dialog. A response with errNo 0
 * and non-null data is bound through the companion's dispatchOrderData. Any other response toasts
 * errTips, and a failure toasts the error's message. Binding saves the first light course id in
 * lightCourseId, and onClickOrder later reads it to open the light course route.
 */
package com.ss.android.ex.mine.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseActivity
import com.tt.ellaza.V1OrderInfo.OrderInfoRequest
import com.tt.ellaza.V1OrderInfo.OrderInfoResponseData
import router.Router
import app.mine.order.OrderDetailCloseListener
import app.mine.order.OrderStatusFormatter
import app.ellaza.rx.ExApi
import app.image.loadImageFromNetwork
import app.sdk.DateUtils
import app.sdk.StringUtils
import app.ui.loading.with
import app.ui.loading.callbackWithDialog
import app.util.ToastUtils
import kotlinx.android.synthetic.main.activity_order_detail.*

/**
 * a simple order detail page,
 */
class OrderDetailActivity : BaseActivity() {

    companion object {
        /**
         * Both companion helpers only forward to the given activity's instance methods.
         */
        fun showMessage(activity: OrderDetailActivity, msg: String) {
            activity.let {
                it.showToast(msg)
            }
        }

        fun dispatchOrderData(activity: OrderDetailActivity, orderInfo: OrderInfoResponseData) {
            activity.let {
                it.bindOrderData(orderInfo)
            }
        }
    }

    fun showToast(message: String?) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToastGlobal(message)
        }
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    fun initView() {

        val closeListener = OrderDetailCloseListener(this)
        ivBack?.setOnClickListener(closeListener)
        tvTitle?.setText(R.string.order_detail)
    }

    fun onClickOrder(v: View) {
        // Nothing opens until bindOrderData has stored a positive course id.
        if (lightCourseId > 0) {
            val routerBuilder = Router.buildRoute(this, "//album/lightCourse")
            routerBuilder.withParam("light_course_id", lightCourseId)
            routerBuilder.open()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        initView()
        // If the extra is missing, the id is 0, and 0 is still sent in the request.
        val orderId = intent.getLongExtra("order_id", 0)
        requestOrderDetail(orderId)
    }

    fun requestOrderDetail(orderId: Long) {
        val request = OrderInfoRequest()
        request.orderId = orderId
        ExApi.with(this)
            .orderInfo(request)
            .callbackWithDialog({
                val orderInfo = it.data
                // Data is bound only when data is present and errNo is 0; either failing check
                // falls through to the errTips toast.
                if (orderInfo != null && it.errNo == 0) {
                    dispatchOrderData(this, orderInfo)
                } else {
                    showMessage(this, it.errTips)
                }

            }, {
                // toString() gives showMessage a non-null String even when the message is null.
                showMessage(this, it.message.toString())
            })
    }

    fun bindOrderData(orderInfo: OrderInfoResponseData) {

        val orderInfoValue = orderInfo.orderInfo
        // 封面
        ivOrderCover.loadImageFromNetwork(orderInfoValue?.pic)
        // 标题
        tvOrderTitle.text = orderInfoValue?.name
        // 状态
        tvOrderStatus.text = OrderStatusFormatter.getStatusText(
            orderInfoValue?.status ?: 0
        )
        // 金额
        val orderAmount = ((orderInfoValue?.payAmount ?: 0).toFloat()) / 100
        // payAmount is divided by 100 before formatting, for example 1990 becomes 19.9 and is then
        // passed to formatFloat with 2.
        val orderAmountFormat = StringUtils.formatFloat(orderAmount, 2)
        tvOrderAmount.let {
            it.text = orderAmountFormat
        }
        // 订单号
        tvOrderNoValue.text = orderInfoValue?.orderId?.toString()
        // 支付时间
        tvPayTimeValue.text = DateUtils.formatWithPattern(
            orderInfoValue?.payTime ?: 0,
            "yyyy-MM-dd HH:mm:ss"
        )
        // 创建时间
        tvCreateTimeValue.text = DateUtils.formatWithPattern(
            orderInfoValue?.createTime ?: 0,
            "yyyy-MM-dd HH:mm:ss"
        )

        // 讲座ID
        val courseId = orderInfo.lightCourseIds?.let {
            // A null list, an empty list or a null first element all give 0L, so lightCourseId
            // falls back to 0.
            if (it.size > 0) {
                it[0] ?: 0L
            } else 0L
        } ?: 0L

        lightCourseId = courseId
    }

    // 0 means no light course is bound, so onClickOrder does nothing.
    var lightCourseId = 0L
}
