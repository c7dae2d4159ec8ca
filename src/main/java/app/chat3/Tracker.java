package app.chat3;

/**
 * The statistics entry of Analytics reached as Tracker.TrackerEntry and Tracker.Events.TrackerEntry.
 */
public class Tracker {
    public static class TrackerEntry extends Analytics.Tracker.TrackerEntry {
        public static final TrackerEntry INSTANCE = new TrackerEntry();
    }

    public static class Events {
        public static class TrackerEntry extends Analytics.Tracker.TrackerEntry {
        }
    }
}
