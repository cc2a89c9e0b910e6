/*
 * Shows a checkout screen for one goods item. onCreate builds the views, reads the goods id from
 * the intent and asks the presenter for an order preview. showCourse fills in the course details
 * and stores the price and name, which the pay button and onPayResult read later. The pay button
 * sends the goods id, the stored amount and a channel code to the presenter, chosen by which check
 * icon is selected.
 */
package com.ss.android.ex.album.light

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import app.course.detail.SettlementCloseListener
import app.course.detail.SettlementPresenter
import app.course.detail.WebLinkSpan
import app.image.loadImageFromNetwork
import app.sdk.StringUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.view.extensions.throttleClick
import app.wechat.WxApiHelper
import router.Router
import com.ss.android.ex.album.R
import com.ss.android.ex.ui.base.BaseActivity
import com.tt.ellaza.V1CreateOrderPreview.TradeV1CreateOrderPreview
import com.tt.ellaza.V1GetPayResult.TradeV1GetPayResultData
import kotlinx.android.synthetic.main.activity_settlement.*

class SettlementActivity : BaseActivity() {
  private var presenter = SettlementPresenter(this)
  private var goodsId: Long = 0
  // Holds the preview price in the unit the preview gives. It stays 0 until showCourse runs, which
  // blocks paying.
  private var payAmount = 0
  private var goodsName: String = ""

  fun showPayError(message: String?) {
    // An exact match with the pay-failed string gets the icon toast. Any other non-empty message
    // is shown as plain text, and a null or empty message shows nothing.
    if (TextUtils.equals(message, getString(R.string.pay_failed_tip))) {
      ToastUtils.showToastResourceWithIcon(
        this,
        R.string.pay_failed_tip,
          R.drawable.icon_pay_fail, 0, Gravity.CENTER
      )
    } else if (!TextUtils.isEmpty(message)) {
      ToastUtils.showToastGlobal(message)
    }
  }

  fun initView() {
    layTitle.setBackgroundColor(getColor(R.color.colorGrayF9))
    ivBack?.setOnClickListener(SettlementCloseListener(this))
    tvTitle?.setText(R.string.settlement_platform)
    ivAliCheck.setSelected(true)
    setupProtocolText()
    tvPayNow.throttleClick {
      // This also catches taps made before the preview has set the amount.
      if (payAmount <= 0) {
        ToastUtils.showToastResourceGlobal(R.string.pay_amount_illegal)
        return@throttleClick
      }
      if (ivAliCheck.isSelected()) {
        // 11 and 1 are the channel codes the presenter receives for these two icons.
        presenter.createOrder(goodsId, payAmount, 11)
      } else if (ivWeChatCheck.isSelected()) {
        if (!WxApiHelper.isWeChatInstalled(this)) {
          ToastUtils.showToastResourceWithIcon(
            this,
            R.string.wechat_not_install_tip,
            R.drawable.icon_wechat_uninstall, 0, Gravity.CENTER
          )
        } else {
          presenter.createOrder(goodsId, payAmount, 1)
        }
      } else {
        ToastUtils.showToastResourceGlobal(R.string.uncheck_payment_method_tip)
      }
    }
  }

  /**
   * 设置课程协议文字
   */
  fun setupProtocolText() {
    val tipName = getString(R.string.lesson_protocol_tip)
    val protocolName = getString(R.string.lesson_protocol)
    val spannableString = SpannableString(tipName + "《" + protocolName + "》")
    val webLinkSpan =
        WebLinkSpan(this, protocolName)
    // The link span starts at the fixed index 7 and runs to the end of the text, closing bracket
    // included.
    spannableString.setSpan(webLinkSpan, 7, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    tvLessonProtocol.highlightColor = Color.TRANSPARENT
    tvLessonProtocol.text = spannableString
    tvLessonProtocol.typeface = ScreenUtil.getFont(this, R.font.font)
    // Without this movement method, the span would not respond to taps.
    tvLessonProtocol.movementMethod = LinkMovementMethod.getInstance()
  }

  fun onClickAli(v: View) {
    // Selecting one icon clears the other, so at most one channel stays selected.
    if (!ivAliCheck.isSelected()) ivAliCheck.setSelected(true)
    if (ivWeChatCheck.isSelected()) ivWeChatCheck.setSelected(false)
  }

  fun onClickWeChat(v: View) {
    if (!ivWeChatCheck.isSelected()) ivWeChatCheck.setSelected(true)
    if (ivAliCheck.isSelected()) ivAliCheck.setSelected(false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_settlement)
    initView()
    // Falls back to 0 when the extra is missing, and that id is still sent to previewOrder.
    goodsId = getIntent().getLongExtra("light_course_good_id", 0)
    presenter.previewOrder(goodsId)
  }

  fun showCourse(data: TradeV1CreateOrderPreview) {
    ivCourseCover.loadImageFromNetwork(data.pic)
    goodsName = data.goodsName
    tvCourseTitle.text = data.goodsName
    tvCourseDesc.text = data.description
    tvCourseChapters.text = "共" + data.lessonCount + "集"
    payAmount = data.price
    // Divides by 100 for display with two decimals. For example, 1990 becomes 19.9 before
    // formatting.
    val price = StringUtils.formatFloat(payAmount.toFloat()/100,2)
    tvCourseCost.text = price
    tvPayAmount.text = price
  }

  fun onPayResult(data: TradeV1GetPayResultData) {
    // goodsName is still empty here if showCourse never ran.
    Router.of(
      this,
      "//album/payResult"
    ).params("light_course_good_name", goodsName).open()
    finish()
  }
}
