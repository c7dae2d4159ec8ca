package event;

import java.util.List;
import java.util.Map;

/**
 * Photos and remark edited on the remark page. Type "1": one part (position, remark, photo ids);
 * type "0": the attachment photos by key (photoMap). needConfirm tells the receiver there are
 * changes to submit.
 */
public class PhotoEvent {
    private boolean needConfirm;
    private String type;
    private List<String> photoIds;
    private int position;
    private String remark;
    private Map<String, List<String>> photoMap;

    public PhotoEvent(boolean needConfirm, String type, List<String> photoIds, int position, String remark) {
        this.needConfirm = needConfirm;
        this.type = type;
        this.photoIds = photoIds;
        this.position = position;
        this.remark = remark;
    }

    public PhotoEvent(boolean needConfirm, String type, Map<String, List<String>> photoMap) {
        this.needConfirm = needConfirm;
        this.type = type;
        this.photoMap = photoMap;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    public String getType() {
        return type;
    }

    public List<String> getPhotoIds() {
        return photoIds;
    }

    public int getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }

    public Map<String, List<String>> getPhotoMap() {
        return photoMap;
    }
}
