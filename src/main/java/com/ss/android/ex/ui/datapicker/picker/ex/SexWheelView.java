/*
 * A wheel picker built on the month wheel that shows alternating text labels from two string
 * resources instead of month numbers. Each time integer data is set, the override first adds one
 * label per position and then passes the integers to the parent. Index lookups read labels from
 * that list, wrapping when the wheel is cyclic. The constructor fills months 1 to 12 and selects
 * the month from the layout attribute, or the current month by default.
 */
package com.ss.android.ex.ui.datapicker.picker.ex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ss.android.ex.ui.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SexWheelView extends MonthWheelView {

    /**
     * Inclusive bounds that updateMonth reads; they are assigned only through setMonthRange.
     */
    public int mStartMon;
    public int mEndMon;
    /**
     * Holds labels by position, matched to the integers given to setData.
     */
    public List<String> mStringDataList = new ArrayList<>(0);

    public SexWheelView(Context context) {
        this(context, null);
    }

    public SexWheelView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexWheelView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MonthWheelView);
        // Calendar.MONTH is zero-based, so one is added; in March it gives 2, which becomes 3.
        int selectedMonth = a.getInt(R.styleable.MonthWheelView_wv_selectedMonth, Calendar.getInstance().get(Calendar.MONTH) + 1);
        a.recycle();
        initData();
        setSelectedMonth(selectedMonth);
    }

    private void initData() {
        List<Integer> list = new ArrayList<>(1);
        for (int i = 1; i <= 12; i++) {
            list.add(i);
        }
        // Goes through the override below, so the labels are filled in as well.
        setData(list);
    }

    private void updateMonth() {
        List<Integer> list = new ArrayList<>(1);
        // The range is inclusive; if start exceeds end, an empty list is passed on.
        for (int i = mStartMon; i <= mEndMon; i++) {
            list.add(i);
        }
        setData(list);
    }


    @Override
    public String getDataByIndex(int index) {
        final int realIndex;
        String data = null;
        final int dataSize = getData().size();
        if (dataSize == 0) {
            return null;
        }
        if (isCyclic()) {
            // With 12 items, index -1 gives -1 % 12 = -1, which the next line turns into 11.
            realIndex = index % dataSize;
            index = realIndex < 0 ? realIndex + dataSize : realIndex;
            data = mStringDataList.get(index);
        } else if (index >= 0 && index < dataSize) {
            data = mStringDataList.get(index);
        }
        return data;
    }


    public List<String> getStringDataList() {
        return mStringDataList;
    }

    @Override
    public void setData(List<Integer> data) {
        for (int i = 0; i < data.size(); i++) {
            // Labels go by position, not by value: data [1, 2, 3] gives sex_boy, sex_girl,
            // sex_boy.
            if (i % 2 == 0) {
                mStringDataList.add(getResources().getString(R.string.sex_boy));
            } else {
                mStringDataList.add(getResources().getString(R.string.sex_girl));
            }
        }
        super.setData(data);
    }

    @Override
    public void setMonthRange(final int startMon, final int endMon) {
        mStartMon = startMon;
        mEndMon = endMon;
        updateMonth();
    }
}
