package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.adapter.BaseRecyclerViewAdapter;

/**
 * Lists RepairInfo items in the popup item layout, showing only the name.
 */
public class RepairInfoAdapter extends BaseRecyclerViewAdapter<RepairInfo,
    RecyclerView.ViewHolder> {

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates RepairViewHolder.
    RepairViewHolder repairViewHolder = (RepairViewHolder) holder;
    RepairInfo repairInfo = (RepairInfo) getItem(position);
    repairViewHolder.bind(repairInfo);
    super.onBindViewHolder(holder,position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RepairViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.core_popwindow_item_layout,
            parent, false));
  }

  public class RepairViewHolder extends RecyclerView.ViewHolder {

    public ImageView tipIcon;

    public TextView nameText;

    public ImageView goIcon;

    public RepairViewHolder(View view) {
      super(view);
      tipIcon = view.findViewById(R.id.item_pop_window_tip_label_icon);
      nameText = view.findViewById(R.id.item_name_tv);
      goIcon = view.findViewById(R.id.go);
    }

    public void bind(RepairInfo repairInfo) {
      // The tip icon is always hidden for repair items.
      tipIcon.setVisibility(View.GONE);
      // A null name clears the text, so a recycled holder does not keep the previous item's
      // name.
      if(null != repairInfo.getRepairName()) {
        // Keeps the text before the first dash: "A-B" gives "A" and "-B" gives "". A name made
        // only of dashes gives "".
        nameText.setText(repairInfo.getRepairName().split("-", -1)[0]);
      } else {
        nameText.setText("");
      }
    }
  }
}
