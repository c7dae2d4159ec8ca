package formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * X-axis labels of the operating-data line chart: the value is the point's index into the
 * coordinate labels (dates); other values get no label.
 */
public class CoordinateValueFormatter extends ValueFormatter {

    private final List<String> coordinates;

    public CoordinateValueFormatter(List<String> coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = Math.round(value);
        if (coordinates == null || index < 0 || index >= coordinates.size() || Math.abs(value - index) > 0.01f) {
            return "";
        }
        String label = coordinates.get(index);
        return label == null ? "" : label;
    }
}
