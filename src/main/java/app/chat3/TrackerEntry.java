package app.chat3;

/**
 * The statistics entry of Analytics under its short name (Holder.INSTANCE).
 */
public class TrackerEntry extends Analytics.Tracker.TrackerEntry {
    public static class Holder {
        public static final Analytics.Tracker.TrackerEntry INSTANCE = Analytics.Tracker.INSTANCE;
    }
}
