/*
 * Shows a full-width bottom sheet of PartBean chips laid out by FlowLayoutManager and reports each
 * tapped part through EventBus without closing. ButterKnife fills close and otherpart from the
 * inflated view, and the close icon's handler dismisses the sheet. dismiss releases those bindings
 * and show restores them, so the same instance can be shown again. Each tap also makes an
 * Analytics tracker call and, half a second later, redraws every chip.
 */
package com.syririx.jiaanpei.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.epc.adapter.OtherPartAdapter;
import com.syririx.jiaanpei.ui.adapter.EditPartAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.List;

import app.chat3.Analytics;

import event.OtherPartSelectEvent;

import decoration.SpaceItemDecoration;
import org.greenrobot.eventbus.EventBus;


public class MyOtherPartsDialog extends Dialog{
    private Context context;
    public List<PartBean> otherparts;
    public List<PartBean> mCheckList;
    public String referenceType="";
    private LayoutInflater inflater;
    public LinearLayout view;
    @BindView(R.id.close)
    public ImageView close;
    public OtherPartAdapter otherPartAdapter;
    public EditPartAdapter oeAdapter;
    @BindView(R.id.otherpart)
    public RecyclerView otherpart;
    public Unbinder mUnBinder;
    public int tag;


    /**
     * Both lists are stored as given, not copied, and are passed to the adapter in initView.
     */
    public MyOtherPartsDialog(Context context, List<PartBean> otherparts,List<PartBean> mCheckList) {
        super(context, R.style.BottomAnimDialogStyle);
        this.setCancelable(true);
        this.context=context;
        this.otherparts=otherparts;
        this.mCheckList=mCheckList;

    }

    private void initView() {
        inflater = this.getLayoutInflater();
        view = (LinearLayout) inflater.inflate(R.layout.ac_otherparts_layout, null);
        // Content must be set before binding, since bind looks up close and otherpart inside view.
        this.setContentView(view);
        // The first binding happens here, so on the first show mUnBinder is already non-null and
        // show does not bind again.
        mUnBinder = ButterKnife.bind(this, view);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(context, true);
        otherpart.setLayoutManager(flowLayoutManager);
        otherpart.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dp2px(context, 6)));
        otherpart.setNestedScrollingEnabled(false);
        otherPartAdapter = new OtherPartAdapter(context,otherparts,mCheckList);
        otherpart.setAdapter(otherPartAdapter);
        otherPartAdapter.setListener(myItemClickListener);

    }



    public OtherPartAdapter.OnPartClickListener myItemClickListener = new OtherPartAdapter.OnPartClickListener() {

        @Override
        public void onItemClick(View view, final PartBean partBean) {
            Analytics.Tracker.TrackerEntry.track(context);
            EventBus.getDefault().post(new OtherPartSelectEvent(partBean));
            // Redraws all chips 500 ms after posting, so changes made to otherparts or mCheckList
            // in that time appear; the dialog itself never changes them.
            otherpart.postDelayed(new Runnable() {
                @Override
                public void run() {
                    otherPartAdapter.notifyDataSetChanged();
                }
            },500);
        }
    };



    @Override
    public void dismiss() {
        super.dismiss();
        // Releases close and otherpart; show binds them again when the same dialog is reshown.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Cleared so show knows a fresh bind is needed, and so a second dismiss does not call
            // unbind again, which would throw.
            mUnBinder = null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

    }

    /**
     * Wired through the generated binding, which wraps it in a debouncing listener; the id check
     * keeps any other view from closing the sheet.
     */
    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        if (mUnBinder == null && view != null) {
            mUnBinder = ButterKnife.bind(this, view);
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Spans the full width at the bottom, with height following the chip content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

    }
}
