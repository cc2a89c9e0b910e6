/*
 * Shows the chosen age range as a label and, when tapped, opens a modal dropdown of the four fixed
 * age ranges. Every constructor inflates the same layout and sends clicks on the whole view to
 * AgeMenuClickListener, built with this layout. showMenu builds a fresh ListPopupWindow whose rows
 * come from AgeAdapter and whose item clicks go to AgeItemClickListener. curAgeIndex is the shared
 * state: setSelect writes it along with the label, and showMenu hands it to the adapter to pick
 * the highlighted row.
 */
package com.ss.android.ex.homepage.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import app.homepage.album.listener.AgeItemClickListener
import app.homepage.album.listener.AgeMenuClickListener
import com.ss.android.ex.homepage.R

class AgeListPopupLayout : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    interface OnItemSelectListener {
        fun onItemSelected(pos: Int, title: String?)
    }

    class AgeItem(var name: String, var id: Int)

    companion object {
        val AGE_ARRAY: List<AgeItem> = listOf(
            AgeItem("全年龄", 0),
            AgeItem("0~2.5岁", 10),
            AgeItem("2.5~4岁", 11),
            AgeItem("4~6岁", 12)
        )

        /**
         * Built entry by entry from AGE_ARRAY indices 0 to 3, so a new AGE_ARRAY item needs its
         * own line here too; it maps a display name to its id, for example AGE_ARRAY[1]'s name to
         * 10.
         */
        val AGE_MAP: Map<String, Int> = mapOf(
            AGE_ARRAY[0].name to AGE_ARRAY[0].id,
            AGE_ARRAY[1].name to AGE_ARRAY[1].id,
            AGE_ARRAY[2].name to AGE_ARRAY[2].id,
            AGE_ARRAY[3].name to AGE_ARRAY[3].id
        )
    }

    /**
     * A position in AGE_ARRAY, not an id: index 2 stands for id 11.
     */
    var curAgeIndex = 0

    @JvmField
    var onItemSelectCallback: OnItemSelectListener? = null

    private fun init(context: Context) {
        // Inflated with no parent and added as the only child, so findViewById on this layout
        // reaches viewAnchor and tvAge inside it.
        val v = LayoutInflater.from(context).inflate(R.layout.layout_age_list_popup, null, false)
        addView(v)
        setOnClickListener(AgeMenuClickListener(this))
    }

    fun showMenu() {
        val window = ListPopupWindow(context)
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_transparent))
        // The adapter copies curAgeIndex as it is now, so a later setSelect only changes the
        // highlight the next time showMenu runs.
        window.setAdapter(AgeAdapter(context, AGE_ARRAY, curAgeIndex))
        window.width = LayoutParams.WRAP_CONTENT
        window.height = LayoutParams.WRAP_CONTENT
        window.anchorView = findViewById<View>(R.id.viewAnchor)
        // While shown, a modal ListPopupWindow receives all touch and key input.
        window.isModal = true
        window.setOnItemClickListener(AgeItemClickListener(this, window))
        window.show()
    }

    fun setOnItemSelectCallback(callback: OnItemSelectListener) {
        onItemSelectCallback = callback
    }

    /**
     * pos must be 0 to 3; any other value makes AGE_ARRAY[pos] throw IndexOutOfBoundsException
     * after curAgeIndex was already overwritten.
     */
    fun setSelect(pos: Int) {
        curAgeIndex = pos
        val tv = findViewById<TextView>(R.id.tvAge)
        tv.text = AGE_ARRAY[pos].name
    }

    class AgeAdapter(
        val context: Context,
        val dataList: List<AgeItem>,
        val selectedIndex: Int
    ) : BaseAdapter() {
        override fun getCount(): Int = dataList.size

        override fun getItem(position: Int): Any = dataList[position]

        override fun getItemId(position: Int): Long = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_tag_age, null)
            val textView = view as TextView
            val item = dataList[position]
            textView.text = item.name
            // The selected row gets the primary text color on gray, the others the description
            // color on white; the last row, found by position == size - 1 (3 for four ages), takes
            // a drawable resource instead of a flat color.
            if (selectedIndex == position) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                if (position == dataList.size - 1) {
                    view.setBackgroundResource(R.drawable.background_corner_left_bottom_gray_12dp)
                } else {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGrayF7))
                }
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorDesc))
                if (position == dataList.size - 1) {
                    view.setBackgroundResource(R.drawable.background_corner_left_bottom_white_12dp)
                } else {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
                }
            }
            return view
        }
    }
}
