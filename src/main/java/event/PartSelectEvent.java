package event;

import com.syririx.common.bean.db.PartBean;

import java.util.List;

/**
 * Posted by the part picture dialog: type 1 while parts are picked, type 2 when it closes, with
 * the parts chosen so far.
 */
public class PartSelectEvent {
    private final int type;
    private final List<PartBean> parts;

    public PartSelectEvent(int type, List<PartBean> parts) {
        this.type = type;
        this.parts = parts;
    }

    public int getType() {
        return type;
    }

    public List<PartBean> getPartList() {
        return parts;
    }

    public List<PartBean> getParts() {
        return parts;
    }

    public List<PartBean> getList() {
        return parts;
    }

    public List<PartBean> getItems() {
        return parts;
    }
}
