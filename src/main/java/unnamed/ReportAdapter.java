/*
 * Lists report entries. Each row shows a time, a plate and a registration number, with a checked
 * or unchecked icon taken from the bean. The standard create and bind callbacks delegate to typed
 * helpers on ReportViewHolder, and a row tap only passes its position to the listener. The caller
 * changes the beans and calls setReports to redraw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.ReportBean;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ReportBean> reports;
    private OnIvClickListener listener;

    public ReportAdapter(Context context, List<ReportBean> reports) {
        this.context=context;
        this.reports=reports;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return reports == null ? 0 : reports.size();
    }

    public ReportViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(context).inflate(
                R.layout.eval_bds_adapter_report_pop_item_layout, parent, false);
        return new ReportViewHolder(view);
    }

    public List<ReportBean> getReports() {
        return reports;
    }

    public void bindItemViewHolder(ReportViewHolder holder, final int position) {
        ReportBean reportBean=reports.get(position);
        holder.timeText.setText(reportBean.getTime());
        holder.plateText.setText(reportBean.getPlate());
        // The view named vinText shows the registration number.
        holder.vinText.setText(reportBean.getRegistNo());
        if(reportBean.isChecked()){
            holder.checkImage.setImageResource(R.mipmap.eval_bds_report_checked);
        } else{
            holder.checkImage.setImageResource(R.mipmap.eval_bds_report_uncheck);
        }
        // The position is the one captured at bind time; with no listener set, a tap does nothing.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onIvClick(position);
                }
            }
        });
    }

    public void setReports(List<ReportBean> reports) {
        this.reports = reports;
        // Redraws every row, since no single changed item is known.
        notifyDataSetChanged();
    }

    public void setListener(OnIvClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ReportViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class ReportViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout itemLayout;//item布局
        public TextView timeText;//创建时间
        public TextView plateText;//车牌号
        public TextView vinText;//车架号
        public ImageView checkImage;//选中标志

        public ReportViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
            timeText = (TextView) itemView.findViewById(R.id.report_time);
            plateText=(TextView) itemView.findViewById(R.id.report_plate);
            vinText=(TextView) itemView.findViewById(R.id.report_vin);
            checkImage=(ImageView) itemView.findViewById(R.id.report_iv);
        }
    }

    public interface OnIvClickListener {
        void onIvClick(int position);
    }
}
