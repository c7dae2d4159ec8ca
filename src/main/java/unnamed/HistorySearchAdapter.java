/*
 * Grid adapter that shows history search records as text cells and reports a record's handler name
 * when its cell is tapped. Each cell is sized to its column's share of the grid's width.
 * setLayoutManager must be called before binding and setHandlerClickListener before any tap, since
 * bindItemView and onItemClick use both fields without null checks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.HistorySearchRecordInfo;

import java.util.List;

public class HistorySearchAdapter extends ItemListAdapter<HistorySearchRecordInfo> {

    private GridLayoutManager layoutManager;

    private OnHandlerClickListener handlerListener;

    public HistorySearchAdapter(Context context, List<HistorySearchRecordInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void bindItemView(ViewHolderCache holder, HistorySearchRecordInfo data, int position) {
        TextView view = (TextView)holder.findView(R.id.item_history_search_record_name);
        // Width is grid width / span count minus twice the end and start padding and twice the end
        // margin. For example, 1080 px, 3 spans, 10 px padding each side and 5 px margin give 360
        // - 20 - 20 - 10 = 310 px. The cast requires the cell's layout params to be margin params.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        //按照设置好的分布大小来调整文本框的大小
        lp.width = layoutManager.getWidth()/layoutManager.getSpanCount()-view.getPaddingEnd()*2
                -view.getPaddingStart()*2-((ViewGroup.MarginLayoutParams) lp).getMarginEnd()*2;
        view.setText(data.getHandlerName());
        // The listener is reset on every bind so that it captures the record currently shown in
        // this recycled view.
        view.setOnClickListener(v ->
                onItemClick(data,v));
    }

    private void onItemClick(HistorySearchRecordInfo data, View v) {
        handlerListener.onHandlerSelected(data.getHandlerName());
    }

    public void setHandlerClickListener(OnHandlerClickListener handlerListener) {
        this.handlerListener = handlerListener;
    }

    public interface OnHandlerClickListener{
        void onHandlerSelected(String handlerName);
    }
}
