package epc;

/**
 * Posted when a hotspot of an exploded part picture is tapped: the picture number of the part,
 * its order number, its row position and the kind of tap; the first screen that handles it marks
 * it handled.
 */
public class ScrollEvent {
    private final String picNo;
    private final String orderNo;
    private final int position;
    private final int type;
    private boolean handled;

    public ScrollEvent(String picNo, String orderNo, int position, int type) {
        this.picNo = picNo;
        this.orderNo = orderNo;
        this.position = position;
        this.type = type;
    }

    public String getPicNo() {
        return picNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public void markHandled() {
        handled = true;
    }

    public boolean isHandled() {
        return handled;
    }
}
