package listener;

import com.syririx.jiaanpei.model.bean.dmp.VehicleResponse;

/**
 * Host of the DMP car picker's vehicle list: told which vehicle was chosen, or (vehicle null) the
 * model typed in by hand.
 */
public interface OnVehicleSelectListener {
    void onVehicleSelected(int index, VehicleResponse.VehicleMode vehicleMode, String extra);
}
