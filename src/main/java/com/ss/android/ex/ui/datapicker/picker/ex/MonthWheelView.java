package com.ss.android.ex.ui.datapicker.picker.ex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ss.android.ex.ui.R;
import com.ss.android.ex.ui.datapicker.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A wheel of the months 1 to 12, or of a narrower range set by setMonthRange. */
public class MonthWheelView extends WheelView<Integer> {

    public MonthWheelView(Context context) {
        this(context, null);
    }

    public MonthWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MonthWheelView);
        // Calendar.MONTH is zero-based; the wheel's months run from 1.
        int selectedMonth = a.getInt(R.styleable.MonthWheelView_wv_selectedMonth, Calendar.getInstance().get(Calendar.MONTH) + 1);
        a.recycle();
        initData();
        setSelectedMonth(selectedMonth);
    }

    private void initData() {
        List<Integer> list = new ArrayList<>(12);
        for (int i = 1; i <= 12; i++) {
            list.add(i);
        }
        super.setData(list);
    }

    /** Limits the wheel to the months startMon to endMon; the selected month is kept in range. */
    public void setMonthRange(final int startMon, final int endMon) {
        int selected = getSelectedMonth();
        List<Integer> list = new ArrayList<>(12);
        for (int i = startMon; i <= endMon; i++) {
            list.add(i);
        }
        setData(list);
        if (!list.isEmpty()) {
            setSelectedMonth(Math.max(startMon, Math.min(endMon, selected)), false);
        }
    }

    /** The selected month, 1 to 12; 0 when the wheel is empty. */
    public int getSelectedMonth() {
        Integer month = getSelectedItemData();
        return month == null ? 0 : month;
    }

    public void setSelectedMonth(int month) {
        setSelectedMonth(month, false);
    }

    public void setSelectedMonth(int month, boolean smooth) {
        setSelectedItemData(month, smooth);
    }
}
