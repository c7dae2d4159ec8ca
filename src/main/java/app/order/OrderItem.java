/*
 * Holds five display fields fixed at construction and joins them into the single line the marquee
 * shows.
 */
package app.order;

import com.syririx.marqueeview.IMarqueeItem;

/**
 * A recent order as the home ticker shows it: brand, plate, parts count, status and date.
 */
public class OrderItem implements IMarqueeItem {
    private final String brandName;
    private final String licenseNo;
    private final String partsNumInfo;
    private final String statusName;
    private final String displayDate;

    public OrderItem(String brandName, String licenseNo, String partsNumInfo, String statusName, String displayDate) {
        this.brandName = brandName;
        this.licenseNo = licenseNo;
        this.partsNumInfo = partsNumInfo;
        this.statusName = statusName;
        this.displayDate = displayDate;
    }

    @Override
    public CharSequence marqueeMessage() {
        StringBuilder text = new StringBuilder();
        // Parts keep this order; null or empty ones are skipped, and two spaces separate the rest.
        // Example: brand "A", plate null, parts "3", status "", date "D" gives "A  3  D". If all
        // five are empty, the text is empty.
        for (String part : new String[]{brandName, licenseNo, partsNumInfo, statusName, displayDate}) {
            if (part != null && part.length() > 0) {
                if (text.length() > 0) text.append("  ");
                text.append(part);
            }
        }
        // Returns the builder itself as the CharSequence.
        return text;
    }
}
