package utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Date picking for the case forms: shows the system date dialog on today and hands back the
 * picked day as yyyy-MM-dd.
 */
public class DatePicker {

    public static final class Helper {
        private Helper() {
        }

        public static void showDatePicker(Context context, final Function1<String, Unit> onPicked) {
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                    if (onPicked != null) {
                        onPicked.invoke(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
