package app.ui.datepicker.listener;

import com.ss.android.ex.ui.datapicker.picker.base.BaseDatePickerView;

import java.util.Date;

/** Told when the user settles one of a date picker's wheels; month runs from 1 to 12. */
public interface DatePickerChangeListener {

    void onDateChanged(BaseDatePickerView view, int year, int month, int day, Date date);
}
