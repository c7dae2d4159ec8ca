package unnamed;

/**
 * Wheel view operations covering id, selection, item count and height.
 */
public interface WheelViewDelegate {

    /**
     * Gets the id of this view.
     */
    int getId();

    /**
     * Sets the id for this view.
     */
    void setId(int id);

    /**
     * Sets current item.
     */
    void setCurrentItem(int item, int smoothScroll);

    void onItemSelect(int postion);

    /**
     * Sets count.
     */
    void setCount(int count);

    void setHeight(int height);

}
