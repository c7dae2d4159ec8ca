package enquiry;

/**
 * Asks the home screen to show the inquiry list on the tab of the given status ("0", "1", "2").
 */
public class EnquiryListEvent {
    private String status;

    public EnquiryListEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
