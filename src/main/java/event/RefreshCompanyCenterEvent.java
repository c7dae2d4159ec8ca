package event;

/**
 * Tells the company centre to reload its information.
 */
public class RefreshCompanyCenterEvent {
    private boolean refresh;

    public RefreshCompanyCenterEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
