/*
 * Event carrying two ints, an index and a total, each zero until its setter is called.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class PartSelectEvent extends BaseEvent {

    private int index;

    private int total;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
