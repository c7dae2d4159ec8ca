package event;

import com.syririx.common.bean.db.PartBean;

/**
 * A part to be added to an existing inquiry's part list.
 */
public class AddPartEvent {
    private final PartBean partBean;

    public AddPartEvent(PartBean partBean) {
        this.partBean = partBean;
    }

    public PartBean getPartBean() {
        return partBean;
    }
}
