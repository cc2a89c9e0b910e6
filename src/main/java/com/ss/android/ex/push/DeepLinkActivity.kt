/*
 * Screen with no UI that reads push extras, reports a notification click, routes to a URL and
 * finishes, all in onCreate. Its extra keys match the ones MessageHandler.createDeepLinkIntent
 * writes.
 */
package com.ss.android.ex.push

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.log.AppLogger
import app.push.PushInitializer
import router.Router
import lib.app.base.intent.ExApiHolder

class DeepLinkActivity : Activity() {
    private var fromNotification: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            fromNotification = ExApiHolder.getBoolean(intent, FROM_NOTIFICATION, false)

            // Only launches from a notification report a click, and msgId falls back to -1 when
            // the extra is missing.
            if (fromNotification) {
                val msgType = ExApiHolder.getLong(intent, MSG_FROM, -1L)
                val msgId = ExApiHolder.getLong(intent, MSG_ID, -1L)
                AppLogger.i(TAG, "onCreate: mMsgType =$msgType mMsgId = $msgId")

                PushInitializer.trackClickPush(getApplicationContext(), msgId)
            }

            var uri: Uri? = null
            // The open_url extra takes priority over the intent's data URI. A parse failure is
            // printed and leaves uri null, so the data URI is used instead.
            val externalUrl = intent.getStringExtra("open_url")
            if (!TextUtils.isEmpty(externalUrl)) {
                try {
                    uri = Uri.parse(externalUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            if (uri == null) {
                uri = getIntent().getData()
            }
            Log.d(TAG, "url = $uri")
            if (uri != null) Router.route(this, uri.toString()).open()
        }
        // Runs whether or not a route was opened, so the activity does not stay open after
        // onCreate.
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {
        const val TAG = "Push-DeepLinkActivity"

        private const val FROM_NOTIFICATION = "from_notification"
        const val MSG_FROM = "msg_from"
        private const val MSG_ID = "msg_id"
    }
}
