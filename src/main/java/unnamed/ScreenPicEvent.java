/*
 * Carries screen-centre picture data on the event bus as a BaseEvent, holding a list of pictures
 * plus visible and checked flags that a sender sets and a receiver reads.
 */
package unnamed;

import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.event.BaseEvent;

import java.util.List;

public class ScreenPicEvent extends BaseEvent {

    private List<ScreenCenterPicInfo> pics;
    private boolean visible;
    private boolean checked;

    public void setPics(List<ScreenCenterPicInfo> pics) {
        this.pics = pics;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns the same reference passed to setPics, or null if it was never called.
     */
    public List<ScreenCenterPicInfo> getPics() {
        return pics;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
