/*
 * Click listener that closes the about screen by finishing its activity.
 */
package app.homepage.ui

import android.view.View
import com.ss.android.ex.homepage.AboutActivity

class AboutFinishListener(private val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish() }
}
