/*
 * Wraps one VehicleQueryResult in a public final field that subscribers read directly.
 */
package event;

import app.model.VehicleQueryResult;

/**
 * 车损估损的结果（车型、零件、照片），由 EstimateDetailsActivity 以粘性事件发给调用方的页面。
 */
public class ResultEvent {
    public final VehicleQueryResult result;

    public ResultEvent(VehicleQueryResult result) {
        this.result = result;
    }
}
