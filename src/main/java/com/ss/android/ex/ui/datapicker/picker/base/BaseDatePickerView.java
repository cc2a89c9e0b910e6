package com.ss.android.ex.ui.datapicker.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.ui.datepicker.listener.DatePickerChangeListener;

import com.ss.android.ex.ui.datapicker.picker.ex.DayWheelView;
import com.ss.android.ex.ui.datapicker.picker.ex.MonthWheelView;
import com.ss.android.ex.ui.datapicker.picker.ex.YearWheelView;
import com.ss.android.ex.ui.datapicker.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker made of a year, a month and a day wheel found in the layout the subclass names.
 * A wheel whose id is not in the layout is left out (null). The day wheel follows the year and
 * month wheels, and the listener hears every date the user settles on.
 */
public abstract class BaseDatePickerView extends FrameLayout implements WheelView.OnItemSelectedListener<Integer> {

    private YearWheelView mYearWv;
    private MonthWheelView mMonthWv;
    private DayWheelView mDayWv;
    private DatePickerChangeListener mOnDateSelectedListener;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDatePickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDatePickerViewLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getDatePickerViewLayoutId(), this);
        }
        mYearWv = findViewById(getYearWheelViewId());
        mMonthWv = findViewById(getMonthWheelViewId());
        mDayWv = findViewById(getDayWheelViewId());
        if (mYearWv != null) {
            mYearWv.setOnItemSelectedListener(this);
        }
        if (mMonthWv != null) {
            mMonthWv.setOnItemSelectedListener(this);
        }
        if (mDayWv != null) {
            mDayWv.setOnItemSelectedListener(this);
        }
    }

    protected abstract int getDatePickerViewLayoutId();

    protected abstract int getYearWheelViewId();

    protected abstract int getMonthWheelViewId();

    protected abstract int getDayWheelViewId();

    @Override
    public void onItemSelected(WheelView<Integer> wheelView, Integer data, int position) {
        if (mDayWv != null && wheelView != mDayWv) {
            mDayWv.setYearAndMonth(getSelectedYear(), getSelectedMonth());
        }
        if (mOnDateSelectedListener != null) {
            int year = getSelectedYear();
            int month = getSelectedMonth();
            int day = getSelectedDay();
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, day);
            Date date = calendar.getTime();
            mOnDateSelectedListener.onDateChanged(this, year, month, day, date);
        }
    }

    public void setOnDateSelectedListener(DatePickerChangeListener listener) {
        mOnDateSelectedListener = listener;
    }

    public void setVisibleItems(int visibleItems) {
        if (mYearWv != null) {
            mYearWv.setVisibleItems(visibleItems);
        }
        if (mMonthWv != null) {
            mMonthWv.setVisibleItems(visibleItems);
        }
        if (mDayWv != null) {
            mDayWv.setVisibleItems(visibleItems);
        }
    }

    public YearWheelView getYearWv() {
        return mYearWv;
    }

    public MonthWheelView getMonthWv() {
        return mMonthWv;
    }

    public DayWheelView getDayWv() {
        return mDayWv;
    }

    /** The selected year, or the day wheel's year when there is no year wheel. */
    public int getSelectedYear() {
        if (mYearWv != null) {
            return mYearWv.getSelectedYear();
        }
        return mDayWv != null ? mDayWv.getYear() : Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The selected month (1 to 12), or the day wheel's month when there is no month wheel. */
    public int getSelectedMonth() {
        if (mMonthWv != null) {
            return mMonthWv.getSelectedMonth();
        }
        return mDayWv != null ? mDayWv.getMonth() : Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getSelectedDay() {
        if (mDayWv != null) {
            return mDayWv.getSelectedDay();
        }
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public void setSelectedYear(int year, boolean smooth) {
        if (mYearWv != null) {
            mYearWv.setSelectedYear(year, smooth);
            if (mDayWv != null) {
                mDayWv.setYearAndMonth(getSelectedYear(), getSelectedMonth());
            }
        }
    }

    public void setSelectedMonth(int month, boolean smooth) {
        if (mMonthWv != null) {
            mMonthWv.setSelectedMonth(month, smooth);
            if (mDayWv != null) {
                mDayWv.setYearAndMonth(getSelectedYear(), getSelectedMonth());
            }
        }
    }

    public void setSelectedDay(int day, boolean smooth) {
        if (mDayWv != null) {
            mDayWv.setSelectedDay(day, smooth);
        }
    }
}
