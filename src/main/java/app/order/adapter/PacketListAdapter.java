/*
 * Binds OrderBean packets into list rows using the same row layout and holder scheme as the
 * finished-order packet list. A row is inflated once per new view, its four TextViews are cached
 * in a PacketViewHolder stored as the tag, and all fields are rebound from the packet at that
 * position on each call. The parts count always gets an "x" prefix, and only status codes 3, 4 and
 * 5 produce a state label.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.bean.ordermodule.OrderBean;

import java.util.List;

/**
 * 包裹列表的adapter
 */
public class PacketListAdapter extends BaseAdapter {

    public List<OrderBean.PacketBean> packets;
    private Context        context;

    public PacketListAdapter(Context context, List<OrderBean.PacketBean> packets) {
        this.context = context;
        this.packets = packets;
    }

    @Override
    public int getCount() {
        // A null list makes the adapter report no rows.
        return packets == null ? 0 : packets.size();
    }

    @Override
    public Object getItem(int position) {
        return packets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PacketViewHolder holder = null;
        if (convertView == null) {
            holder = new PacketViewHolder();
            // Reuses the finished-order row layout, so the four ids looked up below must exist in
            // it.
            convertView = LayoutInflater.from(context).inflate(R.layout.ordermodule_finish_second_item, null);
            holder.tvState = (TextView) convertView.findViewById(R.id.tv_state);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tvTotalPrice = (TextView) convertView.findViewById(R.id.tv_total_price);
            holder.tvTotalAmount = (TextView) convertView.findViewById(R.id.tv_total_acount);
            convertView.setTag(holder);
        } else {
            // A recycled row keeps the previous packet's text until each field below is
            // overwritten.
            holder = (PacketViewHolder) convertView.getTag();
        }

        OrderBean.PacketBean packet = packets.get(position);
        String partInfo = packet.getPackPartsInfo();
        String date = packet.getPackDate();
        String totalAmount = packet.getOrderPartsNumInfo();
        String price = packet.getPackPrice();
        String payState = packet.getStatus();

        holder.tvDate.setText(TextUtils.isEmpty(date) ? "" : date);
        // The count's visibility is never changed here; a count of "2" shows as "x2".
        holder.tvTotalAmount.setText("x" + totalAmount);
        holder.tvTotalPrice.setText(TextUtils.isEmpty(price) ? "" : price);

        // Codes 3, 4 and 5 show shipped, received and reviewed. Any other value hides the label,
        // and so does null, because equals is called on the literal.
        if ("3".equals(payState)) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已发货");
        } else if ("4".equals(payState)) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已收货");
        } else if ("5".equals(payState)) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已评价");
        } else {
            holder.tvState.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * One holder per inflated row, found again through the view's tag.
     */
    public static class PacketViewHolder {
        public TextView tvState;
        public TextView tvDate;
        public TextView tvTotalPrice;
        public TextView tvTotalAmount;
    }
}
