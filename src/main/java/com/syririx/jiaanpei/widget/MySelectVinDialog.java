/*
 * Shows a list of candidate vehicles as a swipeable carousel in a non-cancelable dialog and posts
 * the one the user picks on the default EventBus. The constructor compares every vehicle with the
 * first one and stamps each bean with flags marking which attributes differ. onCreate builds the
 * views, then the pager, then the dots, in that order. Page changes move the highlighted dot and
 * update curVehicle. Submit posts curVehicle and dismisses; cancel dismisses without posting.
 */
package com.syririx.jiaanpei.widget;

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

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.VinBean;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.List;


import pager.treeViewModel;
import org.greenrobot.eventbus.EventBus;

public class MySelectVinDialog extends Dialog implements View.OnClickListener {
    public Button cancel,submit;
    public ViewPager mViewPager;
    public RelativeLayout mViewPagerContainer;
    public RelativeLayout view;
    public LinearLayout ll_dots;
    private ImageView[] dots;
    private Activity context;
    private LayoutInflater inflater;
    private List<VinBean.VehicleBean> vehicles;

    /**
     * A flag becomes true when some vehicle has a non-empty value that differs from a non-empty
     * value on the first vehicle. By getter: iscarcolor tracks vehicle colour, iscarmotor gearbox
     * type, issupplyoil supply oil, iscaroil fuel jet type, iscardrive engine model, iscargearbox
     * driven type and iscarremark remark.
     */
    public boolean
            iscarcolor = false,//车身颜色
            iscarmotor = false,//变速器类型
            issupplyoil = false,//进气方式
            iscaroil = false,//燃料喷射
            iscardrive = false,//发动机型号
            iscargearbox = false,//驱动方式
            iscarremark = false;//备注
    /**
     * Starts as the first vehicle and follows the selected page; it is what submit posts.
     */
    private VinBean.VehicleBean curVehicle;//cur vehicle
    /**
     * Taken once from the list size and used to size the dot array; onPageSelected indexes dots by
     * page position, so count has to cover every page.
     */
    public int count;//vehicle count

    /**
     * The list must be non-null and non-empty: size() and get(0) are read here, and get(0) throws
     * on an empty list. fixVehicles then changes the beans held in the caller's list.
     */
    public MySelectVinDialog(@NonNull Activity context, List<VinBean.VehicleBean> vehicles) {
        super(context, R.style.WaitingDialog);
        this.setCancelable(false);
        this.context = context;
        this.vehicles = vehicles;
        this.count = vehicles.size();
        this.curVehicle = vehicles.get(0);

        fixVehicles();
    }

    //修正数据
    private void fixVehicles() {

        // Example: colours red, red, blue give iscarcolor true at i = 2. If the first vehicle's
        // colour is empty, the flag stays false whatever the others hold. i = 0 never sets a flag,
        // since a value equals itself.
        for (int i = 0; i < vehicles.size(); i++) {
            if (!TextUtils.isEmpty(vehicles.get(0).getVehicleColor()) && !TextUtils.isEmpty(vehicles.get(i).getVehicleColor()) && !vehicles.get(0).getVehicleColor().equals(vehicles.get(i).getVehicleColor()))
                iscarcolor = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getGearboxType()) && !TextUtils.isEmpty(vehicles.get(i).getGearboxType()) && !vehicles.get(0).getGearboxType().equals(vehicles.get(i).getGearboxType()))
                iscarmotor = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getSupplyOil()) && !TextUtils.isEmpty(vehicles.get(i).getSupplyOil()) && !vehicles.get(0).getSupplyOil().equals(vehicles.get(i).getSupplyOil()))
                issupplyoil = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getFuelJetType()) && !TextUtils.isEmpty(vehicles.get(i).getFuelJetType()) && !vehicles.get(0).getFuelJetType().equals(vehicles.get(i).getFuelJetType()))
                iscaroil = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getEngineModel()) && !TextUtils.isEmpty(vehicles.get(i).getEngineModel()) && !vehicles.get(0).getEngineModel().equals(vehicles.get(i).getEngineModel()))
                iscardrive = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getDrivenType()) && !TextUtils.isEmpty(vehicles.get(i).getDrivenType()) && !vehicles.get(0).getDrivenType().equals(vehicles.get(i).getDrivenType()))
                iscargearbox = true;
            if (!TextUtils.isEmpty(vehicles.get(0).getRemark()) && !TextUtils.isEmpty(vehicles.get(i).getRemark()) && !vehicles.get(0).getRemark().equals(vehicles.get(i).getRemark()))
                iscarremark = true;
        }

        // This second pass runs only after every flag is final, so each bean receives the same
        // combined result.
        for (int i = 0; i < vehicles.size(); i++) {
            vehicles.get(i).setIscarcolor(iscarcolor);
            vehicles.get(i).setIscarmotor(iscarmotor);
            vehicles.get(i).setIssupplyoil(issupplyoil);
            vehicles.get(i).setIscaroil(iscaroil);
            vehicles.get(i).setIscardrive(iscardrive);
            vehicles.get(i).setIscargearbox(iscargearbox);
            vehicles.get(i).setIscarremark(iscarremark);
        }

    }

    private void initView() {
        inflater = this.getLayoutInflater();
        view = (RelativeLayout) inflater.inflate(R.layout.common_selectvin_layout, null);
        cancel = (Button) view.findViewById(R.id.cancel);
        submit = (Button) view.findViewById(com.baidu.ocr.ui.R.id.submit);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        ll_dots = (LinearLayout) view.findViewById(R.id.ll_dots);
        mViewPagerContainer = (RelativeLayout) view.findViewById(R.id.viewPagerContainer);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);

        setContentView(view);
    }

    private void initViewPager() {
        // Pager width is three quarters of the screen width and its height is the full screen
        // height; on a 1080 px wide screen the pager is 810 px wide, leaving room on the sides for
        // neighbouring pages.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context) * 15 / 20, ScreenUtil.getScreenHeight(context) * 20 / 20);
        // Turning off clipping on both the pager and its container lets neighbouring pages draw
        // outside the pager's bounds, so they show at the sides.
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(layoutParams);
        treeViewModel mAdapter = new treeViewModel(context, vehicles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps two pages on each side of the current one alive, so the visible neighbours are
        // already laid out and scaled.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(10);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Touches on the container outside the narrower pager are forwarded to the pager, so
        // swiping over a side page still scrolls.
        mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });
    }

    private void initdots() {
        // Needs ll_dots from initView. Dot 0 starts highlighted because the pager opens on page 0
        // and curVehicle is the first vehicle.
        dots = new ImageView[count];
        for (int i = 0; i < dots.length; i++) {
            //实例化View
            ImageView imageView = new ImageView(context);
            //设置原点默认背景
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 8));
            // Each dot is 8 dp square with a 10 dp gap on its left, converted to pixels for the
            // current density.
            layoutParams.setMargins(ScreenUtil.dp2px(context, 10), 0, 0, 0);
            // 第一个为选中状态，默认在第一屏
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.circlebg);
            } else {
                imageView.setBackgroundResource(R.drawable.circlegraybg);
            }

            //添加到LinearLayout
            ll_dots.addView(imageView, layoutParams);
            dots[i] = imageView;
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.cancel:
                this.dismiss();
                break;
            case com.baidu.ocr.ui.R.id.submit:
                // Posts the bean itself, so subscribers receive the object whose flags fixVehicles
                // set. The dialog dismisses whether or not anything was posted.
                if (curVehicle != null) {
                    EventBus.getDefault().post(curVehicle);
                }
                this.dismiss();
                break;

        }
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Invalidating the container during a scroll makes it redraw the parts of the side
            // pages that lie outside the pager.
            if (mViewPagerContainer != null) {
                mViewPagerContainer.invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Repaints every dot: only the selected position gets the highlighted background, and
            // all others get the grey one.
            for (int i = 0; i < dots.length; i++) {
                if (i == position) {
                    dots[position].setBackgroundResource(R.drawable.circlebg);
                } else {
                    dots[i].setBackgroundResource(R.drawable.circlegraybg);
                }
            }

            // Keeps the vehicle that submit will post in step with the visible page.
            curVehicle = vehicles.get(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MAX_SCALE = 1.0f;
        private static final float MIN_SCALE = 0.9f;

        @Override
        public void transformPage(View page, float position) {

            // Pages more than one page away stay at the minimum scale, so they match when they
            // scroll back into range.
            if (position < -1) {
                // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            } else if (position <= 1) {// a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
                // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                // Pages to the right shift left, and pages to the left shift right, by twice the
                // scale factor in pixels (about 1.9 px at position 0.5). The centred page at 0 is
                // not moved here.
                if (position > 0) {
                    page.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    page.setTranslationX(scaleFactor * 2);
                }
                page.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initViewPager and initdots read views that initView finds, and
        // onPageSelected reads the dots array that initdots fills.
        initView();
        initViewPager();
        initdots();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The 360 × 600 dp window size is written after super.show(), once the dialog has its
        // window. The pager inside keeps the size computed from the screen in initViewPager.
        params.width = ScreenUtil.dp2px(context, 360);
        params.height = ScreenUtil.dp2px(context, 600);
        window.setAttributes(params);
    }
}
