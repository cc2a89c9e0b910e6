/*
 * A picker built on DatePickerView that points the month wheel at the layout's wv_sex wheel and
 * limits it to the values 1 and 2. It is not cyclic, shows three items, and starts on 1. getSex
 * maps the selection to a label from the wheel's string list, and getSexIndex returns the raw
 * value.
 */
package com.ss.android.ex.mine.widget

import android.content.Context
import android.util.AttributeSet
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.datapicker.picker.DatePickerView
import com.ss.android.ex.ui.datapicker.picker.ex.SexWheelView

class SexPickerView : DatePickerView {
    constructor(context: Context) : super(context) {
        onInitViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        onInitViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        onInitViews(context)
    }

    override fun getDatePickerViewLayoutId(): Int {
        return R.layout.layout_mine_sex_picker
    }

    /**
     * The base class looks up its month wheel by this id, so monthWv becomes the wv_sex wheel.
     */
    override fun getMonthWheelViewId(): Int {
        return R.id.wv_sex
    }

    private fun onInitViews(context: Context) {
        initSexPickerView(1)
    }

    /**
     * selectedMonth is 1-based, so 1 is subtracted to index stringDataList; a selection of 2 reads
     * index 1. The cast needs wv_sex to be a SexWheelView.
     */
    fun getSex(): String {
        return (monthWv as SexWheelView).stringDataList[selectedMonth - 1]
    }

    /**
     * Returns 1 or 2, not a zero-based index.
     */
    fun getSexIndex(): Int {
        return selectedMonth
    }

    /**
     * sex is treated as a month value, so it should be 1 or 2 to fall inside the range set here.
     */
    fun initSexPickerView(sex:Int){
        monthWv.setIntegerNeedFormat(true)
        monthWv.setMonthRange(1,2)
        monthWv.isCyclic = false
        this.setVisibleItems(3)
        setSelectedMonth(sex, false)
    }
}
