/*
 * Binds task query results into list rows. Each row gets the shared presenter and its TaskInfo,
 * and Glide loads a brand logo into the row's image view. The two status codes then set the date
 * view's colour, text and visibility. The licence number goes into priceView, highlighted through
 * TextManager.findSearch only while search mode is on. setSearchState stores the mode and keyword
 * that bindHolder reads on each later bind. The base adapter's onCreateVH and onBindVH hand off to
 * createHolder and bindHolder.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.jy.eval.BR;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.common.TextManager;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.RequiresApi;

public class TaskQueryAdapter extends BaseVMAdapter<TaskInfo, RecyclerView.ViewHolder> {
    /**
     * Keyword passed to TextManager.findSearch while highlightEnabled is true.
     */
    private String searchKeyword;
    private Context hostContext;
    /**
     * Also decides whether status code 10 shows its code text or hides the date view.
     */
    private boolean highlightEnabled;

    public TaskQueryAdapter(Context context) {
        super(context);
        hostContext = context;
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding bindTask =
                DataBindingUtil.inflate(inflater,R.layout.eval_bds_item_task_query_layout, parent,false);

        return new BaseViewHolder<>(bindTask);
    }

    @RequiresApi(api = 16)
    public void bindHolder(BaseViewHolder holder, final int position) {
        // The cast requires the layout's binding to be a TaskItemBinding; any other class throws
        // ClassCastException.
        final TaskItemBinding task = (TaskItemBinding) holder.getBinding();
        task.setVariable(BR.taskPresenter, ItemPresenter);
        task.setVariable(BR.taskInfo, mList.get(position));
        TaskInfo taskInfo = mList.get(position);
        // An empty brand URL shows the placeholder.
        if (!TextUtils.isEmpty(taskInfo.getBrandImage())) {
            Glide.with(mContext)
                    .load(taskInfo.getBrandImage())
                    .placeholder(R.mipmap.eval_bds_image_car)
                    .skipMemoryCache(false)
                    .into(task.imageView);
        } else {
            // Issuing a load even for an empty URL replaces any earlier request on the reused
            // image view, so a recycled row does not keep another task's logo.
            Glide.with(mContext)
                    .load((String) null)
                    .placeholder(R.mipmap.eval_bds_image_car)
                    .into(task.imageView);
        }
        String state = taskInfo.getAssOneStatus();
        String assRegTypeCode = taskInfo.getAssTwoStatus();

        // Under first status 03, second code 20 turns the date blue and 99 turns it red. Any other
        // pair leaves the date view's colour and visibility as they were.
        if ("03".equals(state)) {
            if ("20".equals(assRegTypeCode)) {
                task.dateView.setTextColor(Color.parseColor("#5C80C6"));
            } else if ("99".equals(assRegTypeCode)) {
                task.dateView.setTextColor(Color.parseColor("#E61E3F"));
            }
        } else if (!TextUtils.isEmpty(assRegTypeCode)) {
            if (assRegTypeCode.equals("00")) {
                task.dateView.setTextColor(Color.parseColor("#5C80C6"));
                task.dateView.setVisibility(View.VISIBLE);
            } else if (assRegTypeCode.equals("21")) {
                task.dateView.setTextColor(Color.parseColor("#E61E3F"));
                task.dateView.setVisibility(View.VISIBLE);
            } else if (assRegTypeCode.equals("10")) {
                if (highlightEnabled) {
                    // Shows the raw second status code, here 10, as the date text.
                    task.dateView.setText(taskInfo.getAssTwoStatus());
                    task.dateView.setTextColor(Color.parseColor("#5C80C6"));
                    task.dateView.setVisibility(View.VISIBLE);
                }else {
                    // INVISIBLE keeps the view's space in the layout, so the row does not shift
                    // when search mode toggles.
                    task.dateView.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (highlightEnabled) {
            // Red, the licence number and the current keyword are handed to
            // TextManager.findSearch, and its result becomes the text.
            task.priceView.setText(TextManager.findSearch(Color.parseColor("#FF0000"),
                    taskInfo.getLicenseNo(), searchKeyword));
        }else {
            task.priceView.setText(taskInfo.getLicenseNo());
        }

        task.executePendingBindings();
    }

    /**
     * No notify call is made, so rows already shown keep their old rendering until they are bound
     * again.
     */
    public void setSearchState(boolean state, String searchKeyword) {
        highlightEnabled = state;
        this.searchKeyword = searchKeyword;
    }

    @RequiresApi(api = 16)
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
