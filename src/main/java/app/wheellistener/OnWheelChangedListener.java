package app.wheellistener;

import com.dorlarex.jiaanpei.usermodule.view.address.wheel.WheelView;

/**
 * Told by a WheelView when its current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
