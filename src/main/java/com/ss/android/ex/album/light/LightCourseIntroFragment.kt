/*
 * Shows a course introduction page in a WebView with JavaScript enabled. The WebView is looked up
 * in onViewCreated, and loadCourseIntro then appends the course id to a base address taken from
 * LoginProvider. Until the view exists, webView is null, so calls to loadCourseIntro or
 * setNestedScrollingEnabled do nothing.
 */
package com.ss.android.ex.album.light

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.network.adapter.LoginProvider
import com.ss.android.ex.album.R
import com.ss.android.ex.ui.base.BaseFragment

class LightCourseIntroFragment : BaseFragment() {

    /**
     * Built when the fragment is constructed, so the base address is read once per instance;
     * course id 42 makes the URL end in "light_course_id=42".
     */
    private val introUrlBase = LoginProvider.getBaseUrl() + "/singer/course/info/?light_course_id="

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_light_course_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.wvIntroContent)
        webView?.settings?.javaScriptEnabled = true
    }

    fun loadCourseIntro(courseId: Long) {
        val url = introUrlBase + courseId.toString()
        webView?.loadUrl(url)
    }

    fun setNestedScrollingEnabled(isEnable: Boolean) {
        if (webView != null) {
            (webView as NestedScrollWebView).setNestedScrollingEnabled(isEnable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
