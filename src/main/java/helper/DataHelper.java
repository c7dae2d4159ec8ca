/*
 * Groups order parts under supplier header rows for the summary list. For each listed supplier, in
 * order, matching parts move out of a working copy and follow that supplier's header; a supplier
 * with no parts gets no header. Leftover parts come last, with a new header whenever the supplier
 * id changes from the previous part.
 */
package helper;

import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPSuppBean;

import java.util.ArrayList;
import java.util.List;

import goods.GoodsItem;
import supplier.SupplierHeader;

/**
 * Builds the order summary rows: each supplier's header followed by its parts (parts match by
 * suppId); parts of no listed supplier follow under their own supplier name.
 */
public class DataHelper {

    private DataHelper() {
    }

    public static List<GoodsItem> buildGoodsItems(List<BBYPPartBean> parts, List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp> suppliers) {
        List<GoodsItem> items = new ArrayList<>();
        if (parts == null) {
            return items;
        }
        // This copy keeps removals from touching the caller's list; whatever remains matched no
        // listed supplier, which is all parts when suppliers is null.
        List<BBYPPartBean> left = new ArrayList<>(parts);
        if (suppliers != null) {
            for (BBYPSuppBean.BodyBean.BaseInfoBean.Supp supp : suppliers) {
                List<GoodsItem> rows = new ArrayList<>();
                for (int i = 0; i < left.size(); i++) {
                    BBYPPartBean part = left.get(i);
                    if (part.getSuppId() != null && part.getSuppId().equals(supp.getSuppId())) {
                        rows.add(GoodsItem.ofPart(part));
                        // The i-- keeps the index on the element that shifted into the removed
                        // slot.
                        left.remove(i--);
                    }
                }
                if (!rows.isEmpty()) {
                    items.add(new SupplierHeader(supp.getSuppId(), supp.getSuppName()));
                    items.addAll(rows);
                }
            }
        }
        String lastSupplier = null;
        for (BBYPPartBean part : left) {
            // The first leftover part always opens a header, and so does any part after one with a
            // null supplier id, because lastSupplier is then null.
            if (items.isEmpty() || lastSupplier == null || !lastSupplier.equals(part.getSuppId())) {
                items.add(new SupplierHeader(part.getSuppId(), part.getSuppName()));
                lastSupplier = part.getSuppId();
            }
            items.add(GoodsItem.ofPart(part));
        }
        return items;
    }
}
