/*
 * Shows a purchase-success screen whose description is formatted with the course name passed in
 * the "light_course_good_name" extra.
 */
package com.ss.android.ex.album.light

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.course.detail.PayResultCloseListener
import com.ss.android.ex.album.R
import com.ss.android.ex.ui.base.BaseActivity

class PayResultActivity : BaseActivity() {
  private var goodsName: String? = ""

  private fun initView() {
    findViewById<View?>(R.id.ivBack)?.setOnClickListener(PayResultCloseListener(this))
    findViewById<TextView>(R.id.tvOrderDesc).apply {
      text = getString(R.string.lesson_purchase_success_desc, goodsName)
    }
  }

  /**
   * The View parameter gives this method the signature an XML onClick handler needs; it only
   * closes the screen.
   */
  fun onClickGotoCourse(v: View) {
    finish()
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pay_result)
    // This must run before initView, which formats the description from goodsName; a missing extra
    // makes goodsName null.
    goodsName = intent.getStringExtra("light_course_good_name")
    initView()
  }
}
