package searchvin;

/**
 * Posted when a VIN search result page is closed and the home screen takes over.
 */
public class SearchVinResultEvent {
}
