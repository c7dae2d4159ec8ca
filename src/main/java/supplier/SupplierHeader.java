package supplier;

import goods.GoodsItem;

/**
 * The header row of one supplier's parts in the order summary.
 */
public class SupplierHeader extends GoodsItem {
    private final String suppId;
    private final String suppName;

    public SupplierHeader(String suppId, String suppName) {
        this.suppId = suppId;
        this.suppName = suppName;
        setItemType(TYPE_SUPPLIER);
    }

    public String getSuppId() {
        return suppId;
    }

    public String getSuppName() {
        return suppName;
    }
}
