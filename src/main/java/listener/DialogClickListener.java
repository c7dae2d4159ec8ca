package listener;

/**
 * Click of a dialog button (ExitDialog, ErrorDialog, TipDialog).
 */
public interface DialogClickListener {
    void onClick();
}
