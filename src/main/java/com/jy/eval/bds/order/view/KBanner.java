/*
 * Picture banner made of a code-built ViewPager with a translucent title strip pinned over its
 * bottom edge. Calling setData or setAdapter installs a fresh PagerAdapter and shows the first
 * page's title. The page count is the smaller of the adapter's size and the data size, so the
 * banner stays empty until both are set. Each page is a new ImageView that the KBannerAdapter
 * fills. The strip shows the adapter's title with "position/count" and hides when there are no
 * pages.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture banner: pages through the data items, each shown in an ImageView filled by the
 * KBannerAdapter, with the item's title and its position ("1/3") over the picture.
 */
public class KBanner<T> extends FrameLayout {

    /**
     * fillBannerItemData runs once for each page the pager creates. getSize caps the page count,
     * and getTitleString supplies the strip text.
     */
    public interface KBannerAdapter<T> {
        void fillBannerItemData(KBanner kBanner, ImageView imageView, T data, int position);

        int getSize();

        String getTitleString(T data, int position);
    }

    private final ViewPager pager;
    private final TextView titleView;
    private List<T> data = new ArrayList<>();
    private KBannerAdapter<T> adapter;

    public KBanner(Context context) {
        this(context, null);
    }

    public KBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        // View state is saved and restored by view id, so the pager made in code gets a generated
        // id.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        // Semi-transparent black ARGB background, so white text stays readable over any picture.
        titleView.setBackgroundColor(0x66000000);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad / 2, pad, pad / 2);
        // Added after the pager, so it draws on top of it. Gravity.BOTTOM pins it to the lower
        // edge.
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    public void setData(List<T> data) {
        // A null list becomes empty. A non-null list is kept by reference, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        refresh();
    }

    public void setAdapter(KBannerAdapter<T> adapter) {
        this.adapter = adapter;
        refresh();
    }

    /**
     * Taking the minimum keeps data.get in range. For example, getSize 5 with 3 data items gives 3
     * pages, and no adapter gives 0.
     */
    private int size() {
        return adapter == null ? 0 : Math.min(adapter.getSize(), data.size());
    }

    private void refresh() {
        // A new adapter is set on each refresh, which makes the pager rebuild its pages and go
        // back to page 0, so showTitle(0) matches the page shown.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // adapter cannot be null here, because without it getCount is 0 and no page is
                // created.
                adapter.fillBannerItemData(KBanner.this, imageView, data.get(position), position);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removed pages are dropped, and a new ImageView is created and filled when the
                // page is reached again.
                container.removeView((View) object);
            }
        });
        // Sets the title for the first page, and onPageSelected updates it on later swipes.
        showTitle(0);
    }

    private void showTitle(int position) {
        int size = size();
        if (size == 0) {
            titleView.setVisibility(GONE);
            return;
        }
        titleView.setVisibility(VISIBLE);
        String title = adapter.getTitleString(data.get(position), position);
        // For example, title "Front" at position 0 of 3 shows "Front  1/3". A null title shows "
        // 1/3".
        titleView.setText((title == null ? "" : title) + "  " + (position + 1) + "/" + size);
    }
}
