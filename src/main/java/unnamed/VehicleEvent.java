/*
 * Carries a plate number, a VIN and a VehicleInfo as a BaseEvent payload. Each value is set and
 * read through plain accessors with no checks, so any of them is null if never set.
 */
package unnamed;

import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.corelib.event.BaseEvent;

public class VehicleEvent extends BaseEvent {
    private String plateNo;
    private String vin;
    private VehicleInfo vehicleInfo;


    public String getPlateNo() {
        return plateNo;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }
}
