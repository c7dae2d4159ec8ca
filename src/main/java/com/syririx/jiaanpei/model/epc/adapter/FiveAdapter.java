/*
 * Binds each part to a row of seven views and turns taps into four listener callbacks: the whole
 * row, the add toggle, the price and the copy button. onBindViewHolder reads the fields from a
 * PartBean and passes them to bind(), which a subclass can call with values taken from other row
 * types. bind() stores the row position as the item view's tag, and the shared onClick reads it
 * back, so a row can be tapped only after bind has run. In readOnly mode the add toggle is hidden
 * and row taps are dropped.
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;

import java.util.List;

/**
 * The parts on an EPC group picture: name, picture number, OE (copyable), quantity and price;
 * a row is marked when the part is chosen (EPC click). type is the screen ("epc", "circle");
 * readOnly rows can't be chosen.
 */
public class FiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public interface OnFiveItemListener {
        void onItemClick(View view, int position);

        void onAddClick(View view, int position);

        void onCopyClick(View view, int position, String text);

        void onPriceClick(View view, int position);
    }

    private final Context context;
    /**
     * Held by reference as passed in; a null list counts as zero rows.
     */
    private final List<?> items;
    private final String type;
    /**
     * When true, row taps and the add toggle are both disabled; the price and copy taps still
     * reach the listener.
     */
    private final boolean readOnly;
    private OnFiveItemListener listener;

    public FiveAdapter(Context context, List<?> items, String type, boolean readOnly) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.readOnly = readOnly;
    }

    public void setListener(OnFiveItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_epcfiveitem, parent, false);
        // The adapter itself is the one click listener for every row, and it finds the row through
        // the tag that bind sets.
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    protected static String text(String s) {
        // Turns null or empty into "", which keeps the quantity text from becoming "用量：null".
        return TextUtils.isEmpty(s) ? "" : s;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PartBean part = (PartBean) items.get(position);
        // The yuan sign is added only when a price exists: "12.5" becomes "¥12.5", while null or
        // "" stays blank. The chosen mark comes from isEPCClick, and the tag colour comes from the
        // separate isClick flag.
        ItemViewHolder item = bind(holder, position, part.getPartsName(), part.getOrder_no(), part.getPartsOe(),
                text(part.getPart_num()), TextUtils.isEmpty(part.getPrice()) ? "" : "¥" + part.getPrice(), part.isEPCClick());
        // Runs after bind, so this colour replaces anything bind set: red when isClick is true,
        // the main colour otherwise. It is set on every bind because holders are recycled.
        item.tag.setTextColor(context.getResources().getColor(part.isClick() ? R.color.red : R.color.main_color));
    }

    /** Fills a row from its part's values and passes its clicks on with the position. */
    protected ItemViewHolder bind(RecyclerView.ViewHolder holder, final int position, String name, String tag,
                                  final String oe, String num, String price, boolean chosen) {
        // onClick reads this tag back as an int, and unboxing a missing tag would throw.
        holder.itemView.setTag(position);
        ItemViewHolder item = (ItemViewHolder) holder;
        item.name.setText(text(name));
        // Visibility and text are both reset in each branch, because a recycled holder may still
        // show the previous row's picture number.
        if (!TextUtils.isEmpty(tag)) {
            item.tag.setVisibility(View.VISIBLE);
            item.tag.setText(tag);
        } else {
            item.tag.setVisibility(View.GONE);
            item.tag.setText("");
        }
        item.oe.setText(text(oe));
        item.num.setText("用量：" + num);
        item.price.setText(price);
        // Hidden in readOnly mode; the background is still set to the selected or unselected
        // drawable according to chosen.
        item.add.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        item.add.setBackgroundResource(chosen ? R.drawable.epcselecttrue : R.drawable.epcselectfalse);
        // The three child listeners capture the position at bind time, and each bind replaces
        // them, so a recycled holder never reports an older row.
        item.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddClick(v, position);
                }
            }
        });
        item.price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPriceClick(v, position);
                }
            }
        });
        item.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the OE text after normalising it, so the listener gets "" instead of
                    // null.
                    listener.onCopyClick(v, position, text(oe));
                }
            }
        });
        return item;
    }

    @Override
    public void onClick(View view) {
        // Row taps are dropped in readOnly mode even when a listener is set.
        if (listener != null && !readOnly) {
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Looks up the seven views once per holder; every id has to exist in ac_epcfiveitem, or a
     * field is null and bind throws.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView tag;
        final TextView oe;
        final TextView num;
        final TextView price;
        final TextView copy;
        final TextView add;

        ItemViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            tag = view.findViewById(R.id.tag);
            oe = view.findViewById(R.id.oe);
            num = view.findViewById(R.id.num);
            price = view.findViewById(R.id.price);
            copy = view.findViewById(R.id.copy);
            add = view.findViewById(R.id.add);
        }
    }
}
