/*
 * Holds the data for drawing one part: its grid place (row, column, span), a label, x and y scale
 * factors, visible, selected and level values, and the Regions and Paths that give its shape.
 * Every field is set only through its setter and none is derived from another, so callers keep
 * them consistent. The setters store the given lists as they are, so later changes a caller makes
 * to those lists show here.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Region;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class PartDrawBean extends BaseDTO {

    /**
     * Ints default to 0, so a bean that was never set sits at row 0, column 0 with span 0.
     */
    private int rowIndex;
    private int colIndex;
    private int spanCount;

    private String label;

    private float scaleX;
    private float scaleY;

    private boolean visible;

    private boolean selected;

    private int level;


    /**
     * Both lists stay null until their setters run; nothing here ties them to the same length.
     */
    private List<Region> regions;
    private List<Path> paths;

    public int getRowIndex() {
        return rowIndex;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getLabel() {
        return label;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setColIndex(int colIndex) {
        this.colIndex = colIndex;
    }

    public void setPaths(List<Path> paths) {
        this.paths = paths;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getColIndex() {
        return colIndex;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public List<Path> getPaths() {
        return paths;
    }

    public int getLevel() {
        return level;
    }

}
