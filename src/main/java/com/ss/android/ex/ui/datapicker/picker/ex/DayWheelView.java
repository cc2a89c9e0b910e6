package com.ss.android.ex.ui.datapicker.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ss.android.ex.ui.datapicker.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A wheel of the days of one month of one year; today is selected at first. */
public class DayWheelView extends WheelView<Integer> {

    private int mYear;
    private int mMonth;

    public DayWheelView(Context context) {
        this(context, null);
    }

    public DayWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar calendar = Calendar.getInstance();
        setYearAndMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows all the days of month (1 to 12) in year; the selected day is kept in range. */
    public void setYearAndMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        updateDays(daysInMonth(year, month));
    }

    /** Shows the days of month in year up to today's day of the month, so no later day can be picked. */
    public void updateCurDay(int year, int month) {
        mYear = year;
        mMonth = month;
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        updateDays(Math.min(today, daysInMonth(year, month)));
    }

    private void updateDays(int lastDay) {
        int selected = getSelectedDay();
        List<Integer> list = new ArrayList<>(31);
        for (int i = 1; i <= lastDay; i++) {
            list.add(i);
        }
        setData(list);
        if (selected > 0 && !list.isEmpty()) {
            setSelectedDay(Math.min(lastDay, selected), false);
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    /** The selected day of the month; 0 when the wheel is empty. */
    public int getSelectedDay() {
        Integer day = getSelectedItemData();
        return day == null ? 0 : day;
    }

    public void setSelectedDay(int day) {
        setSelectedDay(day, false);
    }

    public void setSelectedDay(int day, boolean smooth) {
        setSelectedItemData(day, smooth);
    }
}
