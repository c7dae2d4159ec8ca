package goods;

import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;

import item.ItemBean;

/**
 * A row of the order summary: a supplier header (see SupplierHeader), a part, or a line of text.
 */
public class GoodsItem extends ItemBean {
    public static final int TYPE_SUPPLIER = 1;
    public static final int TYPE_PART = 2;
    public static final int TYPE_TEXT = 3;

    private BBYPPartBean part;
    private String text;

    public static GoodsItem ofPart(BBYPPartBean part) {
        GoodsItem item = new GoodsItem();
        item.setItemType(TYPE_PART);
        item.part = part;
        return item;
    }

    public static GoodsItem ofText(String text) {
        GoodsItem item = new GoodsItem();
        item.setItemType(TYPE_TEXT);
        item.text = text;
        return item;
    }

    public BBYPPartBean getPart() {
        return part;
    }

    public String getText() {
        return text;
    }
}
