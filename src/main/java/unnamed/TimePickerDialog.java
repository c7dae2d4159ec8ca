/*
 * Dialog with time wheels that preselects the current time and, on confirm, parses the wheel value
 * into a Date for a listener. That Date goes to the listener along with the TextView registered
 * next to it. The TimeType given to the constructor is handed straight to TimePicker. setDate
 * moves the wheels to another time, and setCyclic passes through to the same TimePicker.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择
 */
public class TimePickerDialog extends BasePickerView implements View.OnClickListener {

    public enum TimeType{
        ALL,
        YEAR_MONTH_DAY,
        HOURS_MINS,
        MONTH_DAY_HOUR_MIN,
        YEAR_MONTH,
        YEAR
    }

    private View sureView;
    public TimePicker timePicker;
    private TextView timeView;

    private TextView titleView;

    /**
     * Stays null until setOnTimeSelectListener is called; confirming without one just closes the
     * dialog.
     */
    private OnTimeSelectListener timeSelectListener;


    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, TextView timeView);
    }

    public TimePickerDialog(Context context, TimeType type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        // -----确定按钮
        sureView = findViewById(R.id.sure_tv);
        // The confirm view is tagged "submit", and onClick treats any tag other than "cancel" as
        // confirm.
        sureView.setTag("submit");
        sureView.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.dialog_tilte);
        // ----时间转轮
        final View timePickerView = findViewById(R.id.timepicker);
        timePicker = new TimePicker(timePickerView, type);

        //默认选中当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based (January is 0), and the value is passed to TimePicker as
        // is.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        timePicker.setTime(year, month, day, hours, minute);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
            return;
        } else {
            if (timeSelectListener != null) {
                try {
                    // The wheel text is parsed with TimePicker.dateFormat. A ParseException is
                    // only printed, and the dialog still closes without calling the listener.
                    Date date = TimePicker.dateFormat.parse(timePicker.getTime());
                    timeSelectListener.onTimeSelect(date, timeView);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
            return;
        }

    }

    /**
     * 设置选中的时间，为空时选中当前时间
     *
     */
    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date == null)
            calendar.setTimeInMillis(System.currentTimeMillis());
        else
            calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        timePicker.setTime(year, month, day, hours, minute);
    }

    /**
     * The TextView is handed back unchanged in onTimeSelect, so one listener can tell which field
     * to fill.
     */
    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener, TextView timeView) {
        this.timeSelectListener = timeSelectListener;
        this.timeView = timeView;
    }


    public void setCyclic(boolean cyclic) {
        timePicker.setCyclic(cyclic);
    }


}
