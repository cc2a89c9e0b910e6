package com.ss.android.ex.ui.datapicker.picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ss.android.ex.ui.R;
import com.ss.android.ex.ui.datapicker.picker.base.BaseDatePickerView;

/** The date picker with year, month and day wheels side by side (wv_year, wv_month, wv_day). */
public class DatePickerView extends BaseDatePickerView {

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getDatePickerViewLayoutId() {
        return R.layout.layout_date_picker_view;
    }

    @Override
    protected int getYearWheelViewId() {
        return R.id.wv_year;
    }

    @Override
    protected int getMonthWheelViewId() {
        return R.id.wv_month;
    }

    @Override
    protected int getDayWheelViewId() {
        return R.id.wv_day;
    }
}
