/*
 * Shows a bottom-anchored dialog that cannot be cancelled, lists history items in a RecyclerView,
 * and reports the tapped item to a listener the caller supplies. The constructor stores the
 * context, list and listener, then runs initView. initView inflates the layout, binds the two
 * views through ButterKnife, places the window and wires up the adapter and the close button. A
 * tap on any row, or on the close button, dismisses the dialog. updateHistoryItems later rewrites
 * the list object the adapter was built with and asks it to redraw.
 */
package com.syririx.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.R;
import com.syririx.common.R2;
import com.syririx.common.bean.HistoryVintBean;
import com.syririx.common.ui.adapter.VinHistoryListAdapter;

import java.util.List;

import util.DensityUtil;

public class VinHistoryListDialog extends Dialog {
    private final Context context;
    private OnVinSelectedListener listener;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    private VinHistoryListAdapter adapter;
    private List<HistoryVintBean.HistoryItem> historyItems;
    @BindView(R2.id.btn_close)
    public ImageView btn_close;

    public VinHistoryListDialog(Context context, List<HistoryVintBean.HistoryItem> historyItems, OnVinSelectedListener listener) {
        // The style resource is applied as the dialog theme before any view is inflated.
        super(context, R.style.BottomAnimDialogStyle);
        this.context = context;
        this.listener = listener;
        this.historyItems = historyItems;
        initView();
    }

    private void initView() {
        // 1. 加载并填充 XML 布局文件
        LinearLayout root = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.common_vin_history_list_dialog, null);
        setContentView(root);
        // 2. 绑定控件
        ButterKnife.bind(this, root);
        // Back press and outside taps are both disabled, so the dialog closes only through a row
        // tap, the close button or a caller's dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // 设置 Gravity 为 BOTTOM
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.y = DensityUtil.dp2px(context, 0); // 距离底部 0dp，可调整
            // 清除默认的内部边距
            window.getDecorView().setPadding(0, 0, 0, 0);

            // 刷新窗口属性
            window.setAttributes(lp);
        }
        setContentView(root);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VinHistoryListAdapter(getContext(), historyItems);
        adapter.setOnItemClickListener(new VinHistoryListAdapter.VinHistoryItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The size check skips the callback when the adapter reports a position past the
                // end of the list, yet the dialog is still dismissed below.
                if (historyItems != null && historyItems.size() > position) {
                    HistoryVintBean.HistoryItem selectedItem = historyItems.get(position);
                    if (listener != null) {
                        listener.onItemSelected(selectedItem.getCarNo(), selectedItem.getRegistNo(), selectedItem.getVinNo(), selectedItem.getRegistDate());
                    }
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Clears and refills the list held since construction instead of swapping the reference, then
     * asks the adapter to redraw; a null list from the constructor makes clear throw
     * NullPointerException.
     */
    public void updateHistoryItems(List<HistoryVintBean.HistoryItem> items) {
        this.historyItems.clear();
        this.historyItems.addAll(items);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnVinSelectedListener {
        void onItemSelected(String licensePlate, String registrationNumber, String carFrame, String vinMa);
    }
}
