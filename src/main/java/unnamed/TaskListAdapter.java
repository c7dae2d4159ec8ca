/*
 * RecyclerView adapter that shows one row per TaskInfo. Each row's text fields are filled from the
 * task, a brand image is loaded by Glide with a car placeholder, and row clicks are reported to an
 * optional listener. The task list is held by reference, not copied, so the caller's later changes
 * show once the adapter is notified.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskViewHolder> {

    private Context context;
    private List<TaskInfo> taskList;
    private OnItemClickListener listener;

    public TaskListAdapter(Context context, List<TaskInfo> taskList) {
        this.context = context;
        this.taskList = taskList;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.eval_bds_adapter_order_pop_item_layout, parent, false);
        return new TaskViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        TaskInfo taskInfo = taskList.get(position);
        holder.plateTv.setText(taskInfo.getLicenseNo());
        holder.reportNoTv.setText(taskInfo.getRegistNo());
        holder.brandNameTv.setText(taskInfo.getSupModelName());
        holder.assTotalSumTv.setText(String.valueOf(taskInfo.getAssTotalSum()));
        holder.timeTv.setText(taskInfo.getAssUpdateTime());
        holder.secondStatusTv.setText(taskInfo.getAssTwoStatusName());
        ((RequestBuilder) Glide.with(context).load(taskInfo.getBrandImage())
                .placeholder(R.mipmap.eval_bds_image_car))
                .into(holder.brandIconImg);

        // A new click listener is set at each bind, replacing the one left from the holder's
        // previous item. The outer listener is read at click time, so one set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return taskList == null ? 0 : taskList.size();
    }

    /**
     * Looks up each view once per holder, so binding does not search the row layout again.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView plateTv;
        public TextView reportNoTv;
        public TextView brandNameTv;
        public TextView assTotalSumTv;
        public ImageView brandIconImg;
        public TextView timeTv;
        public TextView secondStatusTv;

        /**
         * Each id must exist in the row layout. A missing id leaves its field null, and setting
         * text on it during binding would throw NullPointerException.
         */
        public TaskViewHolder(View itemView) {
            super(itemView);
            brandNameTv = (TextView) itemView.findViewById(R.id.brand_name_tv);
            plateTv = (TextView) itemView.findViewById(R.id.plate_tv);
            reportNoTv = (TextView) itemView.findViewById(R.id.reportNo_tv);
            brandIconImg = (ImageView) itemView.findViewById(R.id.brand_icon_img);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            secondStatusTv = itemView.findViewById(R.id.second_status_tv);
            assTotalSumTv = itemView.findViewById(R.id.assTotalSum_tv);
        }
    }

    /**
     * Receives the clicked row view and the position captured when that row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
