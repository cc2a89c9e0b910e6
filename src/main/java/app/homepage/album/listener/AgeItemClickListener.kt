/*
 * Handles a pick in the age popup list. It restyles the old and new rows, stores the new index in
 * the layout and shows the chosen age's name in the header. It then reports the pick through the
 * layout's callback and closes the popup.
 */
package app.homepage.album.listener

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.album.AgeListPopupLayout

class AgeItemClickListener(private val layout: AgeListPopupLayout, private val popupWindow: ListPopupWindow) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Choosing the row that is already selected only closes the popup: nothing is restyled and
        // no callback fires.
        if (layout.curAgeIndex == position) {
            popupWindow.dismiss()
            return
        }
        // The old row is looked up before curAgeIndex is overwritten and goes back to the
        // description colour.
        val lastSelectItem: TextView = parent?.getChildAt(layout.curAgeIndex) as TextView
        lastSelectItem.setTextColor(ContextCompat.getColor(layout.context, R.color.colorDesc))
        lastSelectItem.setBackgroundColor(ContextCompat.getColor(layout.context, R.color.colorGrayF7))
        layout.curAgeIndex = position
        val tvAge: TextView = layout.findViewById(R.id.tvAge)
        // AGE_ARRAY is indexed by the list position, so the same entry's name feeds both the
        // header text and the callback.
        tvAge.text = AgeListPopupLayout.AGE_ARRAY[position].name
        (view as TextView).setTextColor(ContextCompat.getColor(layout.context, R.color.colorPrimary))
        view.setBackgroundColor(ContextCompat.getColor(layout.context, R.color.colorGrayF7))
        // The callback is optional, so with none set the pick only changes the popup's own views.
        layout.onItemSelectCallback?.onItemSelected(position, AgeListPopupLayout.AGE_ARRAY[position].name)
        popupWindow.dismiss()
    }
}
