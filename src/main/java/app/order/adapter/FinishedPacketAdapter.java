/*
 * Supplies one list row per packet of a finished payment's order through the BaseAdapter contract.
 * getView inflates a row only once, caches its four TextViews in a FinishedPacketViewHolder kept
 * as the view's tag, and on every call rebinds them from the packet at that position. Date and
 * price fall back to empty text, and the parts count is hidden when empty. A status code chooses a
 * state label or hides it.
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
import com.dorlarex.jiaanpei.ordermodule.bean.FinishPayCallBackBean;

import java.util.List;

/**
 * 包裹列表的adapter
 */
public class FinishedPacketAdapter extends BaseAdapter {

    /**
     * getCount reads this live, and a null list yields zero rows.
     */
    public List<FinishPayCallBackBean.OrderBean.PacketBean> packets;
    private Context                                         context;

    public FinishedPacketAdapter(Context context, List<FinishPayCallBackBean.OrderBean.PacketBean> packets) {
        this.context = context;
        this.packets = packets;
    }

    @Override
    public int getCount() {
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
        FinishedPacketViewHolder holder = null;
        if (convertView == null) {
            holder = new FinishedPacketViewHolder();
            // Inflated without a parent, so the root's XML layout parameters are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.ordermodule_finish_second_item, null);
            holder.tvState = (TextView) convertView.findViewById(R.id.tv_state);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tvTotalPrice = (TextView) convertView.findViewById(R.id.tv_total_price);
            holder.tvTotalAmount = (TextView) convertView.findViewById(R.id.tv_total_acount);
            convertView.setTag(holder);
        } else {
            // A recycled row comes back here still showing the previous packet until the fields
            // below are rewritten.
            holder = (FinishedPacketViewHolder) convertView.getTag();

        }

        FinishPayCallBackBean.OrderBean.PacketBean packet = packets.get(position);
        String partInfo = packet.getPackPartsInfo();
        String date = packet.getPackDate();
        String totalAmount = packet.getOrderPartsNumInfo();
        String price = packet.getPackPrice();
        String payState = packet.getStatus();

        holder.tvDate.setText(TextUtils.isEmpty(date) ? "" : date);
        // Both branches set visibility, so a count hidden for one packet shows again for the next
        // packet that has one.
        if (!TextUtils.isEmpty(totalAmount)){
            holder.tvTotalAmount.setText(totalAmount);
            holder.tvTotalAmount.setVisibility(View.VISIBLE);
        }else {
            holder.tvTotalAmount.setVisibility(View.GONE);
        }
        holder.tvTotalPrice.setText(TextUtils.isEmpty(price) ? "" : price);

        // A null or empty status hides tvState, so a recycled row does not keep its old text.
        // This branch also keeps null from reaching payState.equals below.
        if (TextUtils.isEmpty(payState)) {
            holder.tvState.setVisibility(View.GONE);
        } else if ("3".equals(payState)) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已发货");
        } else if ("4".equals(payState)) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已收货");
        } else if ("5".equals(payState)) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已评价");
        } else if ("6".equals(payState)) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("待评价");
        } else if (payState.equals("0")) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已取消");
        } else {
            // Any other code, such as "1", hides the label the same way an empty status does.
            holder.tvState.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter; there is one per inflated row.
     */
    public static class FinishedPacketViewHolder {
        public TextView tvState;
        public TextView tvDate;
        public TextView tvTotalPrice;
        public TextView tvTotalAmount;
    }
}
