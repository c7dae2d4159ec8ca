/*
 * Turns a list into wheel rows: the count, the text of a row, and a centred TextView that shows
 * it. A null list counts as empty.
 */
package app.wheeladapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a WheelView from a list; each row shows the item's toString().
 */
public class ArrayWheelAdapter<T> {
    private final Context context;
    private final List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public CharSequence getItemText(int index) {
        // An index outside 0..count-1 gives null, which getItem shows as an empty row.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        T item = items.get(index);
        // A null element shows as "" instead of failing on toString().
        return item == null ? "" : item.toString();
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        // A passed-in TextView is reused; any other view is replaced by a new TextView.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        CharSequence text = getItemText(index);
        view.setText(text == null ? "" : text);
        return view;
    }
}
