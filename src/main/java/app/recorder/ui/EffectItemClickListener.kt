/*
 * Click handler for one row of the effect panel list. It moves the isSelected flag among the
 * adapter's items and reports the choice through onEffectClick. It then redraws only the rows
 * whose flag changed.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.EffectPanelDialog

internal class EffectItemClickListener(
    private val holder: EffectPanelDialog.EffectRecyclerAdapter.EffectItemViewHolder,
    private val position: Int,
    private val onEffectClick: (String, String) -> Unit,
    private val effectItem: EffectPanelDialog.EffectWrapper,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Tapping an already selected item (other than the first) clears it and selects the first entry.
        if (position > 0 && holder.adapter.items[position].isSelected) {
            // Empty id and name go to the callback whenever the selection falls back to the first
            // entry.
            onEffectClick("", "")
            holder.adapter.items[position].isSelected = false
            holder.adapter.items[0].isSelected = true
            holder.adapter.notifyItemChanged(position)
            holder.adapter.notifyItemChanged(0)
        } else {
            val name = effectItem.effect?.effectId.orEmpty()
            val effectName = effectItem.effect?.name.orEmpty()
            onEffectClick(name, effectName)
            // If nothing was selected, this stays 0, so row 0 is redrawn too; for example, tapping
            // row 3 with nothing selected refreshes rows 3 and 0.
            var oldSelectedPosition = 0
            // Only the first selected item found is cleared, because the loop breaks right after
            // it.
            for ((index, item) in holder.adapter.items.withIndex()) {
                if (item.isSelected) {
                    item.isSelected = false
                    oldSelectedPosition = index
                    break
                }
            }
            holder.adapter.items[position].isSelected = true
            holder.adapter.notifyItemChanged(position)
            // This avoids a second redraw of the same row, for example when row 0 is tapped while
            // already selected.
            if (oldSelectedPosition != position) {
                holder.adapter.notifyItemChanged(oldSelectedPosition)
            }
        }
    }
}
