/*
 * A home-page summary card that shows three order counts, a scrolling marquee of order items
 * inside a tips card, and three tappable count areas. Construction inflates a fixed layout into
 * this view and binds its child fields. updateCounts then refreshes the numbers and, after a short
 * delay, restarts the marquee or hides it. Attach and detach start and stop the marquee's
 * flipping, and taps on the count areas log an analytics event and then either post an EventBus
 * event or open the order list. Taps on marquee items are forwarded to an optional
 * ItemClickListener.
 */
package com.dorlarex.jiaanpei.homemodule.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.homemodule.R;
import com.dorlarex.jiaanpei.homemodule.R2;
import com.syririx.marqueeview.MarqueeView;

import java.util.List;

import androidx.annotation.RequiresApi;

import enquiry.EnquiryListEvent;
import app.order.OrderItem;
import app.chat3.Analytics;
import org.greenrobot.eventbus.EventBus;

public class HomeInfoView extends RelativeLayout {

    @BindView(R2.id.cv_tips_view)
    public CardView cvTipsView;
    @BindView(R2.id.tv_purchase_count)
    public TextView tvPurchaseCount;
    @BindView(R2.id.tv_payment_count)
    public TextView tvPaymentCount;
    @BindView(R2.id.tv_shipment_count)
    public TextView tvShipmentCount;
    @BindView(R2.id.marquee_view)
    public MarqueeView marqueeView;

    public HomeInfoView(Context context) {
        super(context);

        setupViews(context);
    }

    public HomeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupViews(context);
    }

    public HomeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setupViews(context);
    }

    /**
     * Every constructor ends here, so the child fields are bound whichever constructor the
     * inflater picks. Inflating with attachToRoot true makes this view the parent, and the
     * returned view is the one searched for ids.
     */
    private void setupViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.homemodule_view_group_home_info,
                this,
                true);

        ButterKnife.bind(this, view);
        // The listener is looked up anew on each tap, so setListener may be called before or after
        // setup. With no listener set, taps are ignored.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (getListener(HomeInfoView.this) != null) {
                    getListener(HomeInfoView.this).onItemClick(position,
                            HomeInfoView.this);
                }
            }
        });
    }

    /**
     * Counts are shown as plain decimal text, so 12 becomes "12". items decides the tips card: a
     * null or empty list hides it, and any other list fills the marquee.
     */
    public void updateCounts(long purchaseCount, long paymentCount, long shipmentCount, final List<OrderItem> items) {
        tvPurchaseCount.setText(purchaseCount + "");
        tvPaymentCount.setText(paymentCount + "");
        tvShipmentCount.setText(shipmentCount + "");
        // Flipping stops at once and the restart waits 200 ms on a Handler. items is read when the
        // delayed task runs, not now, so changes the caller makes in between are seen.
        marqueeView.stopFlipping();
        //延时刷新跑马灯
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (items != null && !items.isEmpty()) {
                    marqueeView.startWithList(items);
                    cvTipsView.setVisibility(VISIBLE);
                } else {
                    cvTipsView.setVisibility(GONE);
                    marqueeView.stopFlipping();
                }
            }
        },200);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a visible marquee is restarted, so a hidden one stays idle after the view returns
        // to a window.
        if (marqueeView.getVisibility() == VISIBLE) {
            marqueeView.startFlipping();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stopping here keeps the marquee from flipping while the view is off screen.
        marqueeView.stopFlipping();
    }

    @OnClick({R2.id.ll_purchase, R2.id.ll_payment, R2.id.ll_shipment})
    public void onclick(View view) {
        // A purchase tap posts an EnquiryListEvent with "0" to whoever listens on the default
        // EventBus. The payment and shipment areas open the same order page, with channel 1 or
        // channel 2.
        if(view.getId()==R.id.ll_purchase){
            Analytics.Tracker.TrackerEntry.onPurchaseClick(getContext());
            EventBus.getDefault().post(new EnquiryListEvent("0"));
        }else if(view.getId()==R.id.ll_payment){
            Analytics.Tracker.TrackerEntry.onPaymentClick(getContext());
            ARouter.getInstance().build("/ordermodule/MyOrderActivity").withInt("channel", 1).navigation();
        }else if (view.getId()==R.id.ll_shipment){
            Analytics.Tracker.TrackerEntry.onShipmentClick(getContext());
            ARouter.getInstance().build("/ordermodule/MyOrderActivity").withInt("channel", 2).navigation();
        }
    }

    public interface ItemClickListener {
        public abstract void onItemClick(int position, HomeInfoView view);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Static accessor used by the marquee listener; it returns null when no listener has been set.
     */
    public static ItemClickListener getListener(HomeInfoView view) {
        return view.listener;
    }

    private ItemClickListener listener;
}
