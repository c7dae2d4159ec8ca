package event;

import com.syririx.common.bean.db.PartBean;

import java.util.List;

/**
 * Posted when the parts chosen in the offline catalogue are confirmed.
 */
public class PartListEvent {
    private final List<PartBean> parts;

    public PartListEvent(List<PartBean> parts) {
        this.parts = parts;
    }

    public List<PartBean> getParts() {
        return parts;
    }
}
