package listeners;

/**
 * Host of the car picker: told when one of the shown car data (brand, series, model) changes.
 */
public interface CarInfoListener {
    void onCarInfoChanged(int index, String text);
}
