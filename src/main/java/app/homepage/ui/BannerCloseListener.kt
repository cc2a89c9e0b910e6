/*
 * Close-button listener for the home ad dialog: it dismisses the dialog and reports a 'close'
 * promotion-card click.
 */
package app.homepage.ui

import android.view.View
import app.homepage.tabhome.analytics.TabEventTracker

class BannerCloseListener(private val dialog: HomeAdDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        TabEventTracker.reportPromotionCardClick("close") }
}
