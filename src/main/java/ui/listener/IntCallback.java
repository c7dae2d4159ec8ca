package ui.listener;

/**
 * Answer of a dialog as one int (CommonDialog.showConfirmDialog: 0 confirmed, 1 cancelled).
 */
public interface IntCallback {
    void accept(int value);
}
