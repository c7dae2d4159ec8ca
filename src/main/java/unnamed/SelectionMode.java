/*
 * Single or multiple selection; toString gives the mode number, "0" or "1".
 */
package unnamed;

/**
 * 单选/多选模式
 */
public enum SelectionMode {
    SINGLE(0),MULTI(1);
    private int model;

    SelectionMode(int model) {
        this.model = model;
    }

    @Override
    public String toString() {
        return ""+model;
    }
}
