package event;

import com.jy.eval.bds.table.model.PartInfo;

import java.util.List;

/**
 * Posted by the circled-parts dialog (MyEPCPICCDialog): type 1 on submit, type 2 whenever it
 * closes, with the parts chosen so far.
 */
public class PICCPartSelectEvent {
    private final int type;
    private final List<PartInfo> parts;

    public PICCPartSelectEvent(int type, List<PartInfo> parts) {
        this.type = type;
        this.parts = parts;
    }

    public int getType() {
        return type;
    }

    public List<PartInfo> getPartList() {
        return parts;
    }
}
