/*
 * Handles a tap on one home-page banner. It routes by the banner's link type and URL, flagged as
 * coming from a banner. It then reports a click event with the banner's index and a resource id
 * that the holder derives from the same link fields.
 */
package app.homepage.epoxy.models

import android.view.View
import app.analytics.ClickEventReporter
import app.homepage.ui.BannerRouter
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeBannerViewHolder
import com.tt.ellaza.HomePageCommon

class BannerClickListener(
    private val holder: TabHomeBannerViewHolder,
    private val banner: HomePageCommon.HPBanner,
    private val index: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        BannerRouter.navigate(
            holder.context,
            banner.linkType,
            banner.linkUrl,
            fromBanner = true
        )

        ClickEventReporter.reportClickBanner(
            banner.linkType,
            index,
            holder.getResourceIdForLog(banner.linkType, banner.linkUrl)
        )
    }
}
