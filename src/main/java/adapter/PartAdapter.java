package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.common.bean.db.PartBean;

import java.util.List;

/**
 * Plain list of parts (name, and OE number when there is one); a tap reports the row.
 */
public class PartAdapter extends RecyclerView.Adapter<PartAdapter.ViewHolder> {
    private final Context context;
    private final List<PartBean> parts;
    private OnItemClickListener onItemClickListener;

    public PartAdapter(Context context, List<PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PartBean part = parts.get(position);
        String name = part.getPartsName() == null ? "" : part.getPartsName();
        String oe = part.getPartsOe();
        holder.name.setText(TextUtils.isEmpty(oe) ? name : name + "  " + oe);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
