package event;

import com.syririx.common.bean.db.PartBean;

/**
 * A part chosen among the parts adjacent to another part.
 */
public class OtherPartSelectEvent {
    private final PartBean partBean;

    public OtherPartSelectEvent(PartBean partBean) {
        this.partBean = partBean;
    }

    public PartBean getPartBean() {
        return partBean;
    }
}
