/*
 * Lets the user swipe between candidate vehicles and pick one. The constructor compares each field
 * of every vehicle with the first, and writes the resulting difference flags onto all vehicles
 * before the pager adapter displays them. onCreate builds the views, the pager and one dot per
 * vehicle, in that order. Each page change then highlights the matching dot and replaces
 * selectVehicle. Submit does not dismiss the dialog.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.chat3.DisplayUtils;

import com.syririx.common.R;
import com.syririx.common.bean.VinBean;

import java.util.List;

import adapter.VinPagerAdapter;
import org.greenrobot.eventbus.EventBus;

/**
 * Shows candidate vehicles as swipeable pages. Submit passes the page currently shown to
 * EventBus.getDefault().post, while cancel just closes the dialog.
 */
public class VinSelectDialog extends Dialog implements View.OnClickListener {
    public ViewPager viewPager;
    //选项是否有不一致
    public boolean colorDiff = false, gearboxDiff = false, oilDiff = false, fuelJetDiff = false, engineDiff = false, drivenDiff = false, remarkDiff = false;
    public Button cancelButton, submitButton;
    public RelativeLayout rootLayout, viewPagerContainer;
    /**
     * Starts as the first vehicle, because the pager opens on page 0; onPageSelected replaces it.
     */
    private VinBean.VehicleBean selectVehicle;
    /**
     * Sets the number of dots, one per vehicle.
     */
    public int count;
    public LinearLayout dotsLayout;
    private ImageView[] dots;
    private Activity activity;
    private List<VinBean.VehicleBean> vehicles;
    private LayoutInflater inflater;

    /**
     * The list must hold at least one vehicle, since the first is read directly and is the base
     * for every comparison.
     */
    public VinSelectDialog(Activity activity, List<VinBean.VehicleBean> list) {
        super(activity, R.style.WaitingDialog);
        // Back presses and outside taps cannot close the dialog; only the cancel button does.
        setCancelable(false);
        this.activity = activity;
        vehicles = list;
        count = vehicles.size();
        selectVehicle = vehicles.get(0);
        /**
         * 前后不变的字段参数
         * 如果有一个不一样，则显示填写
         *
         */
        for (int i = 0; i < vehicles.size(); i++) {
            // A flag is raised only when both the first and the current value are non-empty and
            // differ, so an empty value never counts as a difference. For example, colors "red",
            // "", "blue" set colorDiff, but "red", "" do not.
            if (!TextUtils.isEmpty(vehicles.get(0).getVehicleColor()) && !TextUtils.isEmpty(vehicles.get(i).getVehicleColor()))
                if (!vehicles.get(0).getVehicleColor().equals(vehicles.get(i).getVehicleColor()))
                    colorDiff = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getGearboxType()) && !TextUtils.isEmpty(vehicles.get(i).getGearboxType()))
                if (!vehicles.get(0).getGearboxType().equals(vehicles.get(i).getGearboxType()))
                    gearboxDiff = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getSupplyOil()) && !TextUtils.isEmpty(vehicles.get(i).getSupplyOil()))
                if (!vehicles.get(0).getSupplyOil().equals(vehicles.get(i).getSupplyOil()))
                    oilDiff = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getFuelJetType()) && !TextUtils.isEmpty(vehicles.get(i).getFuelJetType()))
                if (!vehicles.get(0).getFuelJetType().equals(vehicles.get(i).getFuelJetType()))
                    fuelJetDiff = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getEngineModel()) && !TextUtils.isEmpty(vehicles.get(i).getEngineModel()))
                if (!vehicles.get(0).getEngineModel().equals(vehicles.get(i).getEngineModel()))
                    engineDiff = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getDrivenType()) && !TextUtils.isEmpty(vehicles.get(i).getDrivenType()))
                if (!vehicles.get(0).getDrivenType().equals(vehicles.get(i).getDrivenType()))
                    drivenDiff = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getRemark()) && !TextUtils.isEmpty(vehicles.get(i).getRemark()))
                if (!vehicles.get(0).getRemark().equals(vehicles.get(i).getRemark()))
                    remarkDiff = true;
        }
        /**
         * 循环更新一次
         */
        for (int i = 0; i < vehicles.size(); i++) {
            // Every vehicle gets the same flags, so all pages agree on which fields the user must
            // fill in.
            vehicles.get(i).setIscarcolor(colorDiff);
            vehicles.get(i).setIscarmotor(gearboxDiff);
            vehicles.get(i).setIssupplyoil(oilDiff);
            vehicles.get(i).setIscaroil(fuelJetDiff);
            vehicles.get(i).setIscardrive(engineDiff);
            vehicles.get(i).setIscargearbox(drivenDiff);
            vehicles.get(i).setIscarremark(remarkDiff);
        }
    }

    private void initViews() {
        inflater = getLayoutInflater();
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.common_selectvin_layout, null);

        cancelButton = rootLayout.findViewById(R.id.cancel);
        submitButton = rootLayout.findViewById(R.id.submit);
        viewPager = rootLayout.findViewById(R.id.viewpager);
        dotsLayout = rootLayout.findViewById(R.id.ll_dots);
        viewPagerContainer = rootLayout.findViewById(R.id.viewPagerContainer);

        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        setContentView(rootLayout);
    }

    private void initViewPager() {
        // The pager takes 15/20 of the screen width and the full screen height; on a screen 1080
        // px wide, the pager is 810 px wide.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.getScreenWidth(activity) * 15 / 20,
                DisplayUtils.getScreenHeight(activity) * 20 / 20);
        // With clipping off on both views, neighbouring pages can be drawn beside the current one,
        // outside the pager's bounds.
        viewPager.setClipChildren(false);
        viewPagerContainer.setClipChildren(false);
        viewPager.setLayoutParams(params);
        viewPager.setAdapter(new VinPagerAdapter(activity, vehicles));
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        // Keeps two pages on each side alive, so the visible neighbours are not destroyed while
        // swiping.
        viewPager.setOffscreenPageLimit(2);
        // 设置页面间距
        viewPager.setPageMargin((int) 10);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        // Forwards touches on the container to the pager, so swipes that start on a side page
        // still scroll.
        viewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });
    }

    /**
     * initViews must run first, since dotsLayout is found there. Each dot is 8 dp square with a 10
     * dp left margin, and dot 0 starts highlighted to match the first page.
     */
    private void initDots() {
        dots = new ImageView[count];
        for (int i = 0; i < dots.length; i++) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(DisplayUtils.dp2px(activity, 8), DisplayUtils.dp2px(activity, 8));
            layoutParams.setMargins(DisplayUtils.dp2px(activity, 10), 0, 0, 0);

            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.circlebg);
            } else {
                imageView.setBackgroundResource(R.drawable.circlegraybg);
            }

            dotsLayout.addView(imageView, layoutParams);
            dots[i] = imageView;
        }
    }

    @Override
    public void onClick(View view) {
        // Submit posts the vehicle but leaves the dialog open, so closing it after a choice is up
        // to the code that receives the event.
        if (view.getId() == R.id.cancel) {
            dismiss();
        } else if (view.getId() == R.id.submit) {
            if (selectVehicle != null) {
                EventBus.getDefault().post(selectVehicle);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initViewPager and initDots use views that initViews looks up.
        initViews();
        initViewPager();
        initDots();
    }

    @Override
    public void show() {
        // The size is set after super.show(), when the window exists and onCreate has run, giving
        // a window of 360 by 600 dp.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DisplayUtils.dp2px(activity, 360);
        attributes.height = DisplayUtils.dp2px(activity, 600);
        window.setAttributes(attributes);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (viewPagerContainer != null) {
                // Redraws the container on each scroll step, so the side pages drawn outside the
                // pager update with the swipe.
                viewPagerContainer.invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            //设置底部小点选中状态
            for (int i = 0; i < dots.length; i++) {
                // Only the dot at the new position uses circlebg; every other dot is reset to
                // gray.
                if (i == position) {
                    dots[position].setBackgroundResource(R.drawable.circlebg);
                } else {
                    dots[i].setBackgroundResource(R.drawable.circlegraybg);
                }
            }
            selectVehicle = vehicles.get(position);
        }
    }

    public class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.90f;
        private static final float MAX_SCALE = 1.f;

        @Override
        public void transformPage(View view, float position) {
            // Pages more than one page width away stay at the minimum scale of 0.9.
            if (position < -1) {
                view.setScaleX(0.9f);
                view.setScaleY(0.9f);
            } else if (position <= 1) {
                // The scale runs linearly from 1.0 at the center to 0.9 at one page away; position
                // 0.5 gives 0.9 + 0.5 * 0.1 = 0.95.
                float scaleFactor = MIN_SCALE
                        + (1 - Math.abs(position))
                        * (MAX_SCALE - MIN_SCALE);
                view.setScaleX(scaleFactor);
                // Off-center pages are shifted about 2 px toward the middle; a page exactly at
                // position 0 keeps its current translation.
                if (position > 0) {
                    view.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    view.setTranslationX(scaleFactor * 2);
                }
                view.setScaleY(scaleFactor);
            } else {
                view.setScaleX(0.9f);
                view.setScaleY(0.9f);
            }
        }
    }
}
