/*
 * A dialog that inflates the record layout with the zoom-in animation and caches its close view
 * and RecyclerView in fields. It keeps BaseDialog's default sizing and window settings, and
 * setUiBeforShow adds no behaviour, so it shows the layout as inflated.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvitec.bargainrepair.R;

import com.flyco.dialog.widget.base.BaseDialog;

public class RecordDialog extends BaseDialog<RecordDialog> {
    private Context context;
    private View closeView;
    private RecyclerView recordList;

    public RecordDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        showAnim(new ZoomInAnimation());

        View root = View.inflate(mContext, R.layout.widget_dialog_scan_record, null);

        closeView = root.findViewById(R.id.dialog_record_close);
        recordList = (RecyclerView) root.findViewById(R.id.dialog_record_recycler);

        return root;
    }

    @Override
    public void setUiBeforShow() {
    }
}
