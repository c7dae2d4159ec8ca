package unnamed;

/**
 * Single-method callback through which a changed integer index is reported.
 */
public interface IndexListener {
    void onIndexChanged(int index);
}
