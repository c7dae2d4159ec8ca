package listener;

/**
 * Host of the car picker's model (year style) list: told which model was chosen.
 */
public interface SeriesSelectListener {
    void onSeriesSelected(int index, String yearStyleName, String yearStyleNo, String selectFlag, String brandNo,
                          String yearStyleCode);
}
