// Stand-in for libguide (com.chezi008.libguide, JitPack only, not served by Maven Central).
// A guide screen: the pages added in initData() in a ViewPager, with a BezierBannerDot under them
// that the subclass styles in setIndicator(). Built in code (the library's layout is not in this build).
package com.chezi008.libguide;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGuideActivity extends AppCompatActivity {
    private final List<View> mPages = new ArrayList<>();
    private ViewPager mViewPager;
    private FrameLayout mRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRoot = new FrameLayout(this);
        mViewPager = new ViewPager(this);
        mViewPager.setId(View.generateViewId());
        mRoot.addView(mViewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mRoot);

        initData();

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        BezierBannerDot dot = new BezierBannerDot(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        mRoot.addView(dot, lp);
        setIndicator(dot);
        dot.attachToViewpager(mViewPager);
    }

    /** Adds the pages (addView) in order. */
    public abstract void initData();

    /** Styles the page indicator. */
    public abstract void setIndicator(BezierBannerDot banner);

    /** Inflates layoutId as the next page and returns its view. */
    public View addView(int layoutId) {
        View page = LayoutInflater.from(this).inflate(layoutId, mViewPager, false);
        mPages.add(page);
        return page;
    }
}
