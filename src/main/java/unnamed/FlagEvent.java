/*
 * Event carrying one read-only boolean, false when built with the no-argument constructor; it has
 * no setter.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class FlagEvent extends BaseEvent {
    private boolean flag=false;


    public boolean getFlag(){
        return flag;
    }

    public FlagEvent() {
    }

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }


}
