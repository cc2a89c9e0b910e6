/*
 * Full-screen dialog that shows a home-page banner image with a close button. Tapping the image
 * follows the banner link, tapping close just dismisses, and the content plays an entrance
 * animation when the dialog is created.
 */
package app.homepage.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.image.loadImageFromNetwork
import app.ui.sheet.ActivityDialog
import app.ui.sheet.EntranceAnimator
import com.ss.android.ex.homepage.R
import com.tt.ellaza.HomePageCommon.HPBanner

/**
 * banner is public because BannerImageClickListener reads its link type and link URL.
 */
class HomeAdDialog(activity: Activity, val banner: HPBanner) : ActivityDialog(activity, R.style.ExDialogFull) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps and back presses don't close the dialog, which leaves dismissal to the
        // image and close listeners.
        setCanceledOnTouchOutside(false)
        setCancelable(false) ; val view = LayoutInflater.from(context).inflate(R.layout.layout_home_ad, null)   ; setContentView(view)
        val layDialogContent = view.findViewById<View>(R.id.layDialogContent)
        val adPicture = view.findViewById<ImageView>(R.id.ivAdPicture)
        val closeButton = view.findViewById<ImageView>(R.id.ivCloseHomeAd)
        loadImageFromNetwork(adPicture, banner.coverImgInfo?.url, circleCrop = false)
        adPicture.setOnClickListener(BannerImageClickListener(this, adPicture))
        closeButton.setOnClickListener(BannerCloseListener(this)) ; EntranceAnimator.playEntranceAnimation(layDialogContent) }
}
