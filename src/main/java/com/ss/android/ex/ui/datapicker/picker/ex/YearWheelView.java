package com.ss.android.ex.ui.datapicker.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ss.android.ex.ui.datapicker.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A wheel of years, 1900 to 2100 until setYearRange narrows it; the current year is selected. */
public class YearWheelView extends WheelView<Integer> {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setYearRange(DEFAULT_START_YEAR, DEFAULT_END_YEAR);
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    /** Limits the wheel to the years startYear to endYear; the selected year is kept in range. */
    public void setYearRange(int startYear, int endYear) {
        int selected = getSelectedYear();
        List<Integer> list = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            list.add(i);
        }
        setData(list);
        if (!list.isEmpty()) {
            setSelectedYear(Math.max(startYear, Math.min(endYear, selected == 0 ? endYear : selected)), false);
        }
    }

    /** The selected year; 0 when the wheel is empty. */
    public int getSelectedYear() {
        Integer year = getSelectedItemData();
        return year == null ? 0 : year;
    }

    public void setSelectedYear(int year) {
        setSelectedYear(year, false);
    }

    public void setSelectedYear(int year, boolean smooth) {
        setSelectedItemData(year, smooth);
    }
}
