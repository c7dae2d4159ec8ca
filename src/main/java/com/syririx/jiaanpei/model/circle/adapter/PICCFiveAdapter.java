/*
 * Keeps its own reference to the PartInfo list because FiveAdapter's bind takes values already
 * turned into text: name, picture number, original code, quantity as text, price text and the
 * EPC-click mark. On top of the base row, it wires the otherparts view to its own callback.
 */
package com.syririx.jiaanpei.model.circle.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.table.model.PartInfo;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.epc.adapter.FiveAdapter;

import java.util.List;

/**
 * The circled parts (PartInfo rows) drawn as FiveAdapter's rows (name, picture number, OE,
 * quantity, price, chosen mark), with the adjacent-parts entry besides.
 */
public class PICCFiveAdapter extends FiveAdapter {

    public interface PICCFiveActionListener extends FiveAdapter.OnFiveItemListener {
        void onOtherPartsClick(View view, int index);
    }

    private final List<PartInfo> items;
    private PICCFiveActionListener listener;

    public PICCFiveAdapter(Context context, List<PartInfo> items, String type, boolean readOnly) {
        super(context, items, type, readOnly);
        this.items = items;
    }

    public void setListener(PICCFiveActionListener listener) {
        // Registered with the base class too, so FiveAdapter's row callbacks and the otherparts
        // callback go to the same object.
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PartInfo part = items.get(position);
        // A zero factory price shows as blank; any other price gets ¥ in front of its string form,
        // so 120.0 shows as ¥120.0.
        bind(holder, position, part.getSupPartName(), part.getSupPartPicNo(), part.getSupOriginalCode(),
                String.valueOf(part.getNumber()), part.getFactoryPrice() == 0 ? "" : "¥" + part.getFactoryPrice(), part.isEPCClick());
        holder.itemView.findViewById(R.id.otherparts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the position captured at bind time, not one read at tap time.
                    listener.onOtherPartsClick(v, position);
                }
            }
        });
    }
}
