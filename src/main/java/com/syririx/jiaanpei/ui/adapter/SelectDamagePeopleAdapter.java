/*
 * Lists damage-party entries, each with a name and a checked or unchecked mark taken from the
 * DamagePeopleBean's own checked flag. Rows are inflated with the adapter as their click listener.
 * Binding tags each row with its position, shows the name and picks the check drawable. onClick
 * forwards the view and position to the registered listener. The adapter never changes the checked
 * flag itself, so a new mark appears only after the bean's flag changes and the row is rebound.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.DamagePeopleBean;

import java.util.List;

public class SelectDamagePeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private List<DamagePeopleBean> people;
    private ItemClickListener listener;
    public SelectDamagePeopleAdapter(Context context, List<DamagePeopleBean> people) {
        this.context=context;
        this.people=people;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return people == null ? 0 : people.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderView, int i) {
        holderView.itemView.setTag(i);
        TopViewHolder holder = (TopViewHolder) holderView;
        DamagePeopleBean bean = people.get(i);
        String name = bean.getDamagePeopleName();
        // Null or empty names show as empty text rather than keeping a recycled row's name.
        holder.tv_damageName.setText(TextUtils.isEmpty(name) ? "" : name);
        // Both branches set the background, so a recycled row always shows the current bean's
        // state. The mark is drawn as the view's background, not its image source.
        if(bean.isChecked()){
            holder.checkBox.setBackgroundResource(R.drawable.ic_checked_true);
        }else {
            holder.checkBox.setBackgroundResource(R.drawable.ic_checked_false);
        }


    }
    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The position comes from the tag set at this row's latest bind.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);//暴露接口
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View row = layoutInflater.inflate(R.layout.damage_people_item,viewGroup,false);
        RecyclerView.ViewHolder viewHolder = new TopViewHolder(row);
        row.setOnClickListener(this);
        return viewHolder;
    }
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_damageName)
        public TextView tv_damageName;
        @BindView(R.id.checkBox)
        public ImageView checkBox;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }
    /**
     * Item点击监听回调
     */
    public interface ItemClickListener {
        //声明抽象方法
        public void onItemClick(View view, int position);
    }
}
