/*
 * Base view for one step of a user-info form. Each subclass supplies a layout id and its own
 * setup, and every constructor inflates that layout into this ConstraintLayout and wires the skip,
 * next and optional back buttons. Next is handled by subclasses, back is forwarded to the
 * StepActionListener set through setOnActionCallback, and skip submits through the hosting
 * UserInfoCompleteActivity.
 */
package com.ss.android.ex.mine.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import c.q.b.e.n.userprofile.StepActionListener
import com.ss.android.ex.mine.R
import com.tt.ellaza.Common

abstract class UserView : ConstraintLayout {
    var onNextActionCallback: StepActionListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context, attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Runs from every constructor, so getLayoutId and onInitView are called before any subclass
     * property initializers run, and overrides must not rely on subclass fields. The layout must
     * contain tvSkip and ivNext, while ivBack may be absent.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this)
        onInitView(context)

        findViewById<View>(R.id.tvSkip).setOnClickListener {
            onClickSkip()
        }
        findViewById<View>(R.id.ivNext).setOnClickListener {
            onClickNext()
        }
        findViewById<View>(R.id.ivBack)?.setOnClickListener {
            onClickBack()
        }
    }

    fun onClickBack() {
        // Does nothing while no callback has been set.
        onNextActionCallback?.onBackAction(this@UserView)
    }

    /**
     * The view's context must be a UserInfoCompleteActivity, or the cast throws
     * ClassCastException. Only a UserSexView passes true to submitUserInfo.
     */
    fun onClickSkip() {
        if (this is UserSexView) {
            (context as UserInfoCompleteActivity).submitUserInfo(true)
        } else {
            (context as UserInfoCompleteActivity).submitUserInfo()
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun onInitView(context: Context)

    abstract fun onClickNext()

    abstract fun showView(userInfo: Common.UserInfo?)

    fun setOnActionCallback(callback: StepActionListener) {
        this.onNextActionCallback = callback
    }


}
