/*
 * Shows a login prompt only while nobody is logged in, media has played at least once and the
 * prompt has not been closed. The two flags live in the companion object, so every instance reads
 * the same values. Callers set them and then call showIfShouldShow to make the view match.
 */
package com.ss.android.ex.center

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.analytics.LeadLoginCloseListener
import app.analytics.LoginClickListener
import com.ss.android.ex.login.api.LoginApi
import service.lookup.resolveService

class LeadLoginView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Starts false, so the prompt stays hidden until setMediaHasPlayed(true) is called.
         */
        private var mediaHasPlayed = false
        private var viewHasClosed = false

        fun setMediaHasPlayed(hasPlayed: Boolean) {
            mediaHasPlayed = hasPlayed
        }

        fun getMediaHasPlayed(): Boolean {
            return mediaHasPlayed
        }

        fun setViewHasClosed(hasClosed: Boolean) {
            viewHasClosed = hasClosed
        }
    }

    var onViewGone: (() -> Unit)? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_lead_login, this)

        findViewById<TextView>(R.id.tvLoginNow).setOnClickListener(LoginClickListener(context))
        // The close listener is given this view so it can act on the prompt it belongs to.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(LeadLoginCloseListener(this))
    }

    fun setOnViewGone(onViewGone: () -> Unit) {
        if (onViewGone != this.onViewGone) {
            this.onViewGone = onViewGone
        }
    }

    fun showIfShouldShow(): Boolean {
        // If no service resolves, the null fails the == true check and is treated as logged out.
        var duration = LoginApi::class.resolveService()
        // Example: logged out, mediaHasPlayed true and viewHasClosed false gives VISIBLE and true;
        // any one condition failing gives GONE and false.
        return if (duration?.isLogin() == true || !getMediaHasPlayed() || viewHasClosed) {
            // Visibility is only assigned when it actually changes.
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
            false
        } else {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
            true
        }
    }
}
