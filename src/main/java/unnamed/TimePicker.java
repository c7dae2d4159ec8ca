/*
 * Drives five wheels, found by id in a given view, for picking a date and time. setTime installs
 * each wheel's number range, selects the starting values and shows or hides wheels by type.
 * getTime maps the selected indexes back through the same ranges, so both methods must agree on
 * START_YEAR and on the 1-based month and day offsets. The day wheel's length is fixed when
 * setTime runs, and getTime clamps the day to the month selected at that point.
 */
package unnamed;

import android.view.View;

import com.jy.eval.R;
import com.jy.eval.pickviewlib.lib.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * The wheels of the time picker (year, month, day, hour, minute). The type decides which wheels are
 * shown; getTime gives the chosen time in dateFormat.
 */
public class TimePicker {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final int START_YEAR = 1990;
    private static final int END_YEAR = 2100;
    private static final List<String> BIG_MONTHS = Arrays.asList("1", "3", "5", "7", "8", "10", "12");

    private final View view;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private final TimePickerDialog.TimeType type;

    public TimePicker(View view, TimePickerDialog.TimeType type) {
        this.view = view;
        this.type = type;
        yearWheel = (WheelView) view.findViewById(R.id.year);
        monthWheel = (WheelView) view.findViewById(R.id.month);
        dayWheel = (WheelView) view.findViewById(R.id.day);
        hourWheel = (WheelView) view.findViewById(R.id.hour);
        minuteWheel = (WheelView) view.findViewById(R.id.min);
    }

    public View getView() {
        return view;
    }

    /**
     * Shows the given time; month is 0-based as in Calendar.
     */
    public void setTime(int year, int month, int day, int hours, int minute) {
        yearWheel.setAdapter(new NumberWheelAdapter(START_YEAR, END_YEAR));
        // The wheel holds 1990 to 2100, so the index is the offset from START_YEAR: 2024 selects
        // index 34.
        yearWheel.setCurrentItem(year - START_YEAR);
        monthWheel.setAdapter(new NumberWheelAdapter(1, 12));
        monthWheel.setCurrentItem(month);
        // month is 0-based, so month + 1 is passed to daysOf. The day range is not rebuilt when
        // the month wheel later turns.
        dayWheel.setAdapter(new NumberWheelAdapter(1, daysOf(year, month + 1)));
        dayWheel.setCurrentItem(day - 1);
        hourWheel.setAdapter(new NumberWheelAdapter(0, 23));
        hourWheel.setCurrentItem(hours);
        minuteWheel.setAdapter(new NumberWheelAdapter(0, 59));
        minuteWheel.setCurrentItem(minute);

        // date is false only for HOURS_MINS, and time is true for ALL, HOURS_MINS and
        // MONTH_DAY_HOUR_MIN. For YEAR_MONTH this leaves year and month visible, with day, hour
        // and minute gone.
        boolean date = type != TimePickerDialog.TimeType.HOURS_MINS;
        boolean time = type == TimePickerDialog.TimeType.ALL || type == TimePickerDialog.TimeType.HOURS_MINS
                || type == TimePickerDialog.TimeType.MONTH_DAY_HOUR_MIN;
        yearWheel.setVisibility(date && type != TimePickerDialog.TimeType.MONTH_DAY_HOUR_MIN ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility(date && type != TimePickerDialog.TimeType.YEAR ? View.VISIBLE : View.GONE);
        dayWheel.setVisibility(date && type != TimePickerDialog.TimeType.YEAR
                && type != TimePickerDialog.TimeType.YEAR_MONTH ? View.VISIBLE : View.GONE);
        hourWheel.setVisibility(time ? View.VISIBLE : View.GONE);
        minuteWheel.setVisibility(time ? View.VISIBLE : View.GONE);
    }

    private static int daysOf(int year, int month) {
        if (BIG_MONTHS.contains(String.valueOf(month))) {
            return 31;
        }
        if (month == 2) {
            // Gregorian rule: 2024 and 2000 are leap years, while 1900 and 2100 are not.
            boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
            return leap ? 29 : 28;
        }
        return 30;
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setCyclic(cyclic);
        monthWheel.setCyclic(cyclic);
        dayWheel.setCyclic(cyclic);
        hourWheel.setCyclic(cyclic);
        minuteWheel.setCyclic(cyclic);
    }

    /**
     * The chosen time as text in dateFormat.
     */
    public String getTime() {
        int year = yearWheel.getCurrentItem() + START_YEAR;
        int month = monthWheel.getCurrentItem() + 1;
        // Clamps a day left over from a longer month: day 31 with February 2023 selected gives 28.
        int day = Math.min(dayWheel.getCurrentItem() + 1, daysOf(year, month));
        // Hour and minute wheels start at 0, so their indexes are the values. The result has the
        // same layout as dateFormat's pattern, e.g. 2024-03-05 09:07.
        return String.format("%d-%02d-%02d %02d:%02d", year, month, day,
                hourWheel.getCurrentItem(), minuteWheel.getCurrentItem());
    }
}
