package event;

import java.util.List;

/**
 * The edited remark and photos of one part, sent back when the remark page closes: whether the
 * caller shows its submit button, the kind ("1" part remark), the photo ids, the part's row and
 * the remark text.
 */
public class PhotoListEvent {
    private final boolean showSubmit;
    private final String type;
    private final List<String> photoList;
    private final int position;
    private final String remark;

    public PhotoListEvent(boolean showSubmit, String type, List<String> photoList, int position, String remark) {
        this.showSubmit = showSubmit;
        this.type = type;
        this.photoList = photoList;
        this.position = position;
        this.remark = remark;
    }

    public boolean isShowSubmit() {
        return showSubmit;
    }

    public String getType() {
        return type;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public int getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }
}
