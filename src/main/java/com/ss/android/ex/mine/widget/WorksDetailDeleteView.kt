/*
 * Renders a delete control for one user work: the layout is inflated into this frame, and a
 * throttled click on tvDelete sends a DeleteUserWorkRequest through CommonCenterNetworkHelper,
 * reporting the outcome to handleResponse as true or false.
 */
package com.ss.android.ex.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import app.view.extensions.throttleClick

import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.mine.R
import app.analytics.CommonCenterNetworkHelper
import com.tt.ellaza.V1DeleteUserWork

@SuppressLint("ViewConstructor")
class WorksDetailDeleteView(context: Context, val workId: Long,
                            val autoDisposable: ExAutoDisposable,
                            val handleResponse: (Boolean) -> Unit) :
    FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_works_detail_delete, this)
        val tvDelete = findViewById<TextView>(R.id.tvDelete)
        tvDelete.throttleClick(block = {
            if (workId > 0) {
                CommonCenterNetworkHelper.deleteUserWorks(
                    autoDisposable,
                    V1DeleteUserWork.DeleteUserWorkRequest().apply {
                        // The label is needed because inside apply a bare workId would name the
                        // request's own field.
                        this.workId = this@WorksDetailDeleteView.workId
                    },
                    handleResponse = {
                        if (it.errNo == 0) {
                            handleResponse(true)
                        } else {
                            handleResponse(false)
                        }
                    },
                    handleError = {
                        handleResponse(false)
                    }
                )
            }
        })
    }
}
