package ui.listener;

import app.region.AreaItem;

/**
 * Answer of the area picker (CommonDialog.showAreaPicker): province, city, district.
 */
public interface TripleCallback {
    void accept(AreaItem province, AreaItem city, AreaItem district);
}
