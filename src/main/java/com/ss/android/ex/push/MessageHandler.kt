/*
 * Turns an incoming PushMessage into an Intent aimed at DeepLinkActivity, with the click extras
 * and the message's openUrl as data. The second override a returns that intent. The first override
 * a ignores imageUrl and calls Bg on its callback straight away.
 */
package com.ss.android.ex.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.sdk.GsonUtils
import lib.app.base.message.model.PushMessage
import com.ss.android.newmedia.message.MessageShowHandlerService

class MessageHandler : MessageShowHandlerService() {

    override fun a(imageUrl: String, imageDownloadCallback: MessageShowHandlerService.a_2) {
        imageDownloadCallback.Bg()
    }

    override fun a(context: Context, messageEntity: PushMessage): Intent? {
        return createDeepLinkIntent(context, messageEntity)
    }

    companion object {
        private val TAG = "Push-MessageHandler"

        fun createDeepLinkIntent(context: Context, messageEntity: PushMessage): Intent? {
            Log.i(TAG, "receive push full data:" + GsonUtils.toJson(messageEntity))
            val intent = Intent(context, DeepLinkActivity::class.java)
            // NEW_TASK lets the activity start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("from_notification", true)
            intent.putExtra("msg_from", 1L)
            intent.putExtra("msg_id", messageEntity.id)

            val openUrl = messageEntity.openUrl
            // With a null openUrl the intent carries no data, so DeepLinkActivity finds no URI to
            // route and finishes after reporting the click.
            if (openUrl != null) {
                try {
                    intent.data = Uri.parse(openUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            Log.i(TAG, "parse push data: host=" + intent.data?.host
                    + "  authority=" + intent.data?.authority + "  query=" + intent.data?.query)
            return intent
        }
    }
}
