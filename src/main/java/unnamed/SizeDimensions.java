/*
 * Data object holding height, width, depth and weight as floats, plus a list of PartDrawBean
 * items. Floats that were never set read as 0. The list stays null until setItems is called, and
 * the setter keeps the reference it is given rather than a copy.
 */
package unnamed;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class SizeDimensions extends BaseDTO {

    private float height;
    private float width;
    private float depth;
    private List<PartDrawBean> items;

    private float weight;

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setItems(List<PartDrawBean> items) {
        this.items = items;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getDepth() {
        return depth;
    }

    public void setDepth(float depth) {
        this.depth = depth;
    }

    public List<PartDrawBean> getItems() {
        return items;
    }
}
