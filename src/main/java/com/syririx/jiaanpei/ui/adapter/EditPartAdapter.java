/*
 * Shows a list of PartBean records as selectable rows with OE text, an optional remark and up to
 * two tag images chosen by organization code. Each row's checkbox writes its state into the
 * record's click flag, and a checked record gets a different background. The adapter is click
 * listener on every row view. Row taps and checkbox changes both reach the PartActionListener with
 * the row position, read from the row tag or taken from the bind call.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;

import java.util.List;

public class EditPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * 上下文
     */
    private Context context;

    /**
     * Optional; with none set, taps and checkbox changes update only the records, not the caller.
     */
    private PartActionListener listener;
    /**
     * 数据集合
     */
    private List<PartBean> parts;

    public EditPartAdapter(Context context, List<PartBean> parts) {
        this.parts = parts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Stores the position for onClick, and is rewritten on each bind because row views are
        // reused.
        holder.itemView.setTag(position);

        TopViewHolder viewHolder = (TopViewHolder) holder;
        if (parts != null && parts.size() > 0) {
            String oe = parts.get(position).getPartsOe();
            viewHolder.oe.setText(oe);
            String content = parts.get(position).getPartRemark();
            // An empty or null remark hides the text view, so a reused row does not keep the
            // previous part's remark.
            if (!TextUtils.isEmpty(content)) {
                viewHolder.content.setText(content);
                viewHolder.content.setVisibility(View.VISIBLE);
            } else {
                viewHolder.content.setVisibility(View.GONE);
            }

            //按机构编码显示配件标签
            String organizaCode = parts.get(position).getOrganizaCode();
            if (!TextUtils.isEmpty(organizaCode)) {
                // Each branch matches two spellings of a code and picks one tag image. The codes
                // 110002 and both show two images, and any other non-empty code hides both. Every
                // branch sets both views' visibility because a reused row may still show the last
                // part's tags.
                if (organizaCode.equals("100001") || organizaCode.equals("1000")) {
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.GONE);
                    viewHolder.capa.setBackgroundResource(R.drawable.capatag);
                } else if (organizaCode.equals("010001") || organizaCode.equals("1001")) {
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.GONE);
                    viewHolder.capa.setBackgroundResource(R.drawable.aqctag);
                } else if (organizaCode.equals("001001") || organizaCode.equals("1002")) {
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.GONE);
                    viewHolder.capa.setBackgroundResource(R.drawable.zhigongtag);
                } else if (organizaCode.equals("bbyp") || organizaCode.equals("bbyp")) {
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.GONE);
                    viewHolder.capa.setBackgroundResource(R.drawable.bbyp);
                } else if (organizaCode.equals("110002") || organizaCode.equals("both")) { //两个都有
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.VISIBLE);
                    viewHolder.capa.setBackgroundResource(R.drawable.capatag);
                    viewHolder.capa1.setBackgroundResource(R.drawable.aqctag);
                } else {
                    viewHolder.capa.setVisibility(View.GONE);
                    viewHolder.capa1.setVisibility(View.GONE);
                }
            } else {
                viewHolder.capa.setVisibility(View.GONE);
                viewHolder.capa1.setVisibility(View.GONE);
            }
        }
        // The old listener is removed first; otherwise setChecked on a reused row would fire the
        // listener of its previous position and change that other record's flag.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(parts.get(position).isClick());

        // The background follows the saved flag, e.g. a record with click set to true gets the
        // green_line drawable and false gets plain white.
        if (parts.get(position).isClick()) {
            viewHolder.ll.setBackgroundResource(R.drawable.green_line);
        } else {
            viewHolder.ll.setBackgroundResource(R.color.white);
        }

        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes to the record at the position captured when this row was bound, and then
                // reports that same position to the listener.
                parts.get(position).setClick(isChecked);
                if (listener != null) {
                    listener.onCheckedChange(position);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer position that onBindViewHolder put on the row view receiving
            // this click.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    public interface PartActionListener {
        void onItemClick(View view, int position);
        void onCheckedChange(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_editpart_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // Only the row view listens for clicks; checkbox changes go through the listener set in
        // onBindViewHolder instead.
        view.setOnClickListener(this);
        return holder;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.oe)
        public TextView oe;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.checkbox)
        public CheckBox checkBox;
        @BindView(R.id.capa)
        public ImageView capa;
        @BindView(R.id.capa1)
        public ImageView capa1;
        @BindView(R.id.ll)
        public RelativeLayout ll;


        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
