package unnamed;

/**
 * Wheel over the inclusive range start..end. Index 0 maps to start.
 */
public class NumberWheelAdapter implements IndexedCollection {

    private int start;
    private int end;
    private String format;

    public NumberWheelAdapter(){
        // The default range is 0 to 9, which gives 10 items.
        this(0,9);
    }
    @Override
    public Object get(int index) {
        if(index >= 0 && index < size()) {
            int value = start + index;
            if(format != null) {
                return String.format(format, value);
            } else {
                return Integer.toString(value);
            }
        }
        // An out-of-range index returns the Integer 0 instead of a formatted String.
        return 0;
    }

    public NumberWheelAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**Constructor
     * @param start the start value
     * @param end the end value
     * @param format format string for current value
     */
    public NumberWheelAdapter(int start, int end, String format) {
        this.start = start;
        this.end = end;
        this.format = format;
    }

    @Override
    public int size() {
        // Both ends count, so start 1 and end 12 gives 12. If end is below start the size is zero
        // or negative.
        return end - start + 1;
    }

    @Override
    public int indexOf(Object o) {
        // Looks up the displayed text among the items; other text is parsed as a value and offset
        // by start. Non-numeric text that matches no item throws NumberFormatException.
        String text = o.toString();
        for (int i = 0; i < size(); i++) {
            if (get(i).toString().equals(text)) {
                return i;
            }
        }
        return Integer.parseInt(text) - start;
    }
}
