/*
 * Ad-image listener: it navigates by the dialog banner's link type and link URL using the image's
 * context, then dismisses the dialog and reports a 'detail' click.
 */
package app.homepage.ui

import android.view.View
import android.widget.ImageView
import app.homepage.tabhome.analytics.TabEventTracker

class BannerImageClickListener(private val dialog: HomeAdDialog, private val adPicture: ImageView) : View.OnClickListener {
    override fun onClick(view: View?) {
        BannerRouter.navigate(adPicture.context, dialog.banner.linkType, dialog.banner.linkUrl)
        dialog.dismiss()
        TabEventTracker.reportPromotionCardClick("detail") }
}
