/*
 * On click, passes the item view and data at index pos.element, plus the fixed position, to the
 * gallery's onItemViewAction. pos is read at click time, so changes made to it after construction
 * apply.
 */
package app.viewpager.gallery

import android.view.View
import com.ss.android.ex.ui.viewpager.ExViewPagerGallery
import kotlin.jvm.internal.Ref

class ItemClickListener<T>(
        private val adapter: ExViewPagerGallery<T>.GalleryAdapter<*>,
        private val pos: Ref.IntRef,
        private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.gallery.onItemViewAction?.onItemHide(
            adapter.getItemViews()[pos.element],
            position,
            adapter.gallery.mDataList[pos.element]
        )
    }
}
