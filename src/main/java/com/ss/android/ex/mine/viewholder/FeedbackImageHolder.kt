/*
 * Row holder for one picked feedback image, showing a thumbnail and a delete button. Binding goes
 * through bindItem, since bindData does nothing. The holder also keeps a FeedbackAdapter, which is
 * stored by setAdapter and returned by getAdapter.
 */
package com.ss.android.ex.mine.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.lanreren.imagepath.ImagePathData
import learning.effect.view.FeedbackImageClick
import app.toast.BitmapUtils
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.adapter.FeedbackAdapter
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.widget.RoundImageView

class FeedbackImageHolder(context: Context, parent: ViewGroup) : BaseRecyclerViewHolder(
    context,
    LayoutInflater.from(context)
        .inflate(R.layout.layout_feedback_image_item, parent, false)
) {
    private var adapter: FeedbackAdapter? = null

    val ivPic = findView<RoundImageView>(R.id.ivPic)
    val ivDelete = findView<ExImageView>(R.id.ivDelete)

    override fun bindData(data: Any?) {

    }

    /**
     * With null data the image is skipped, but the delete listener is still set with that null and
     * the given position. A 100 by 100 thumbnail is rotated when the file's rotate degree is
     * non-zero, and a null bitmap leaves the previous image in place.
     */
    fun bindItem(position: Int, data: Any?) {
        (data as ImagePathData?)?.let {
            val originPic = it.imageOriginPath
            var bmp = BitmapUtils.getThumbnail(originPic, 100, 100)
            val degree = BitmapUtils.getRotateDegree(originPic)
            if (degree != 0) {
                bmp = BitmapUtils.rotateBitmap(bmp, degree)
            }
            if (bmp != null) {
                ivPic.setImageBitmap(bmp)
            }
        }

        ivDelete.setOnClickListener(FeedbackImageClick(this, data, position))
    }

    fun setAdapter(fbAdapter: FeedbackAdapter) {
        this.adapter = fbAdapter
    }

    fun getAdapter() = adapter
}
