/*
 * On tap, navigates with the link type and URL of the first config in the list. Both are null when
 * that entry is null, and an empty list makes the tap throw.
 */
package app.homepage.epoxy.models

import android.view.View
import app.homepage.ui.BannerRouter
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeKingKongViewHolder
import com.tt.ellaza.HomePageCommon

class KingKongFirstClickListener(
    private val configs: List<HomePageCommon.HPNormalConfig?>,
    private val holder: TabHomeKingKongViewHolder
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        BannerRouter.navigate(
            holder.context,
            configs[0]?.linkType,
            configs[0]?.linkUrl
        )
    }
}
