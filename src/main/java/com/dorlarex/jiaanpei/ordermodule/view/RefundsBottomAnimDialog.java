/*
 * A cancelable dialog that shows a titled list of refund reasons at the bottom of the screen, full
 * width. Construction only stores the reasons and the title. onCreate, run by the first show,
 * inflates the layout, binds the views with ButterKnife and gives the adapter reasonListener. show
 * then resizes the window, and dismiss releases the bindings.
 */
package com.dorlarex.jiaanpei.ordermodule.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat3.Analytics;
import util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsReason;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds.RefundsDialogAdapter;

import com.dorlarex.jiaanpei.ordermodule.event.RefundsAnimEvent;

import java.util.List;

import decoration.DividerItemDecoration;
import org.greenrobot.eventbus.EventBus;

/**
 * A bottom sheet listing refund reasons. Picking a reason posts a RefundsAnimEvent carrying it
 * and closes the dialog.
 */
public class RefundsBottomAnimDialog extends Dialog {
    private Context context;
    private LayoutInflater inflater;
    @BindView(4682)
    public RecyclerView list;
    @BindView(4278)
    public ImageView close;
    @BindView(5392)
    public TextView title;
    /**
     * Handed as the same list reference to the adapter in initView.
     */
    public List<RefundsReason.JcCoreCodeVo> reasons;
    public int selectedIndex;
    public RefundsDialogAdapter adapter;
    public String titleText;
    public LinearLayout contentView;
    public Unbinder unbinder;

    public RefundsBottomAnimDialog(Context context, List<RefundsReason.JcCoreCodeVo> reasons, String titleText) {
        super(context, R.style.BottomAnimDialogStyle);
        setCancelable(true);
        this.context = context;
        this.reasons = reasons;
        this.titleText = titleText;
    }

    private void initView() {
        inflater = getLayoutInflater();
        contentView = (LinearLayout) inflater.inflate(R.layout.ordermodule_ac_refundsdialog_layout, null);
        setContentView(contentView);
        // Binding has to follow setContentView so the views exist. It fills list, close and title,
        // which the next lines use.
        unbinder = ButterKnife.bind(this, contentView);

        title.setText(titleText);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new DividerItemDecoration(DensityUtil.dip2px(context, 1.0F)));
        adapter = new RefundsDialogAdapter(context, reasons);
        list.setAdapter(adapter);
        adapter.setListener(reasonListener);
    }

    /**
     * Tracks the tap, posts the chosen reason on the default EventBus for its subscribers, then
     * closes the dialog, which also unbinds the views.
     */
    public RefundsDialogAdapter.OnReasonClickListener reasonListener = new RefundsDialogAdapter.OnReasonClickListener() {
        @Override
        public void onReasonClick(View view, RefundsReason.JcCoreCodeVo code) {
            Analytics.Tracker.TrackerEntry.track(context);
            EventBus.getDefault().post(new RefundsAnimEvent(code));
            dismiss();
        }
    };

    @Override
    public void show() {
        super.show();
        // The window attributes are changed after super.show, once onCreate has set the content,
        // so the dialog spans the full width, sits at the bottom and is as tall as its content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick(4278)
    public void onViewClicked(View view) {
        // Reached through the click listener that the binding puts on R.id.close.
        if (view.getId() == R.id.close) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // unbind clears the fields and throws if called twice, so it runs only once. Dialog runs
        // onCreate only once, so after dismiss the dialog cannot be shown again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
