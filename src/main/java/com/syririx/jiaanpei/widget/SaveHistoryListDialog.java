/*
 * A bottom-aligned dialog that lists saved records in a RecyclerView and reports the user's choice
 * through DialogListener. Tapping a row passes that record's channel name and sheet id to
 * onItemListener. Tapping the unuse button calls onUnuseListener. Both close the dialog, which
 * back presses and outside taps cannot cancel. Views are inflated and bound in the constructor, so
 * the dialog is ready before show().
 */
package com.syririx.jiaanpei.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.ui.R;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoBean;
import com.syririx.jiaanpei.ui.adapter.SaveHistoryListAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.List;

public class SaveHistoryListDialog extends Dialog implements View.OnClickListener {


    private final Context mContext;
    /**
     * Filled by ButterKnife.bind through the generated binding; it is null until initView binds
     * it.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(com.syririx.jiaanpei.R.id.unuse)
    public Button unuse;

    private SaveHistoryListAdapter mAdapter;
    private DialogListener mListener;
    private List<SearchLicenseNoBean.DamagesBean> mList;

    public SaveHistoryListDialog(@NonNull Context context, List<SearchLicenseNoBean.DamagesBean> mList, DialogListener listener) {
        super(context, com.syririx.jiaanpei.R.style.BottomAnimDialogStyle);
        mContext = context;
        this.mListener = listener;
        this.mList = mList;
        // initView runs inside the constructor, so the listener and list must be assigned before
        // this call.
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        LinearLayout layout = (LinearLayout) inflater.inflate(com.syririx.jiaanpei.R.layout.save_history_list_dialog, null);
        this.setContentView(layout);

        // Binding has to come before any use of recyclerView and unuse below, since both are null
        // until then.
        ButterKnife.bind(this, layout);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();
        if (window != null) {
            //要对齐底部
            window.setGravity(Gravity.BOTTOM);
            // Bottom gravity, a zero y offset and zero decor padding together put the dialog flush
            // against the bottom edge.
            WindowManager.LayoutParams lp = window.getAttributes();
            //y轴偏移量 负值为向上移动
            lp.y = ScreenUtil.dp2px(mContext, 0);
            //去掉dialog的padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(lp);
        }

        this.setContentView(layout);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter receives the same list reference that setData later changes in place.
        mAdapter = new SaveHistoryListAdapter(getContext(), mList);
        mAdapter.setOnItemClickListener(new SaveHistoryListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A null list or an out-of-range position skips the callback, but the dialog still
                // dismisses: with three rows, position 3 only closes it.
                if (mList != null && mList.size() > position) {
                    final SearchLicenseNoBean.DamagesBean bean = mList.get(position);

                    if (mListener != null) {
                        mListener.onItemListener(bean.getChannelName(),bean.getSheetId());
                    }
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);


        unuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onUnuseListener();
                }
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    public interface DialogListener {
        public void onItemListener(String name,String code);

        public void onUnuseListener();
    }

    /**
     * 设置列表数据
     *
     * @param data
     */

    public void setData(List<SearchLicenseNoBean.DamagesBean> data) {
        // Changes the list passed to the constructor in place, so mList must be non-null. If data
        // is that same list, clear() empties it before addAll and the result is empty.
        this.mList.clear();
        this.mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
