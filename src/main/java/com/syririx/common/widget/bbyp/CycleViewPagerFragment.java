/*
 * Runs an image banner: a fragment that hosts a pager of ImageViews built by the caller, a row of
 * dot indicators and a timer that advances pages. onCreateView must run first, because it creates
 * the views and the SafeHandler that setImagesAt, setRunning and the other setters use. In loop
 * mode the image list is expected to carry one padding page at each end. onPageSelected maps those
 * padding pages onto real ones, and onPageScrollStateChanged jumps there without animation once
 * scrolling stops. autoScrollTask and the handler repost each other every interval milliseconds
 * while running is true.
 */
package com.syririx.common.widget.bbyp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syririx.common.R;
import com.syririx.common.bean.Banner;

import java.util.ArrayList;
import java.util.List;

import handlers.SafeHandler;

@SuppressLint("NewApi")
public class CycleViewPagerFragment extends Fragment implements ViewPager.OnPageChangeListener {
    private SafeHandler handler;
    private List<ImageView> imageViews = new ArrayList<>();
    private List<Banner> banners;
    private BaseViewPager viewPager;
    private LinearLayout indicatorLayout;
    private FrameLayout contentLayout;
    private ImageView[] indicators;
    private int interval = 5000;
    /**
     * The raw pager page index, which in loop mode counts the leading padding page.
     */
    private int currentPosition = 0;
    private boolean scrolling = false;
    private OnBannerClickListener clickListener;
    private boolean loop = false;
    private boolean running = false;
    /**
     * Time of the last auto-advance or of the last settled scroll, used to hold off auto-scroll
     * just after a manual swipe.
     */
    private long lastScrollTime = 0;
    private int scrollMessage = 100;
    private int resetMessage = 101;
    private ImageView.ScaleType scaleType = null;
    private BaseViewPager pager;
    private BannerPagerAdapter adapter;

    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Does nothing once the host activity is gone or finishing, and because nothing is
            // reposted, the timer chain ends.
            if (getActivity() == null || getActivity().isFinishing()) {
            } else {
                if (running) {
                    long now = System.currentTimeMillis();
                    // With the default 5000 ms interval the threshold is 4500 ms: if a swipe
                    // settled 2000 ms ago, the reset message only reposts this task, so the page
                    // is not advanced again right away.
                    if (now - lastScrollTime > interval - 500) {
                        handler.sendEmptyMessage(scrollMessage);
                    } else {
                        handler.sendEmptyMessage(resetMessage);
                    }
                }
            }
        }
    };

    public static CycleViewPagerFragment newInstance() {
        CycleViewPagerFragment fragment = new CycleViewPagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置缩放类型，非空时图片以CENTER方式显示
     *
     * @param scaleType
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void matchParentHeight() {
        getView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        refreshAdapter();
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View contentView = mInflater.inflate(R.layout.common_view_cycle_viewpager_contet, null);
        viewPager = contentView.findViewById(R.id.viewPager);
        indicatorLayout = contentView.findViewById(R.id.layout_viewpager_indicator);
        contentLayout = contentView.findViewById(R.id.layout_viewager_content);
        // Scroll messages advance one page unless the user is dragging, then record the time and
        // repost autoScrollTask, while reset messages only repost it; both are ignored when no
        // images are set.
        handler = new SafeHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == scrollMessage && imageViews.size() != 0) {
                    if (!scrolling) {
                        int max = imageViews.size() + 1;
                        // With 5 pages and currentPosition 4, the pager animates to page 0;
                        // otherwise it moves one page forward.
                        int position = (currentPosition + 1) % imageViews.size();
                        viewPager.setCurrentItem((position), true);

                        if (position == max) { // 重新回到开始位置
                            viewPager.setCurrentItem(1, false);
                        }
                    }
                    lastScrollTime = System.currentTimeMillis();
                    // Removing any pending task before reposting collapses duplicates, such as one
                    // left by an extra setRunning call, into a single task.
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, interval);
                } else if (msg.what == resetMessage && imageViews.size() != 0) {
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, interval);
                }
            }

        };
        return contentView;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setImages(List<ImageView> images, List<Banner> banners, OnBannerClickListener listener) {
        setImagesAt(images, banners, listener, 0);
    }

    /**
     * 将图片设置到viewPager
     *
     * @param images
     */
    public void setImagesAt(List<ImageView> images, List<Banner> banners, OnBannerClickListener listener, int position) {
        // The listener and banners are stored even when images is empty; in that case the content
        // area is hidden and no adapter is created.
        clickListener = listener;
        this.banners = banners;
        imageViews.clear();
        if (images.size() == 0) {
            contentLayout.setVisibility(View.GONE);
            return;
        }
        contentLayout.setVisibility(View.VISIBLE);

        //将图片ImageView添加进入

        for (ImageView imageView : images) {
            imageViews.add(imageView);
        }
        int count = images.size();
        indicators = new ImageView[count];

        // Loop mode leaves the two padding pages out of the dots, so 5 images give 3 indicators;
        // fewer than 2 images would make the array size negative.
        if (loop)
            indicators = new ImageView[count - 2];

        indicatorLayout.removeAllViews();

        for (int i = 0; i < indicators.length; i++) {
            View indItem = LayoutInflater.from(getActivity()).inflate(R.layout.common_view_cycle_viewpager_indicator, null);
            indItem.setPadding(10, 10, 10, 10);
            indicators[i] = (ImageView) indItem.findViewById(R.id.image_indicator);
            indicatorLayout.addView(indItem);
        }

        adapter = new BannerPagerAdapter();
        // Highlights the first dot before the adapter is attached.
        updateIndicator(0);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(adapter);

        // An out-of-range start position falls back to 0, and loop mode then shifts it past the
        // leading padding page, so position 0 with 5 images opens page 1.
        if (position < 0 || position >= images.size())
            position = 0;

        if (loop)
            position = position + 1;

        viewPager.setCurrentItem((position));
    }

    /**
     * 指示器居中
     */
    public void centerIndicators() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.indicatorLayout.setLayoutParams(lp);
    }

    public void setPagerScrollable(boolean scrollable) {
        viewPager.setScrollable(scrollable);
    }

    /**
     * 设置自动轮播
     *
     * @param running
     */
    public void setRunning(boolean running) {
        // Turning auto-scroll on also forces loop mode, which changes how later page selections
        // and setImagesAt calls count pages. Turning it off leaves any posted task in place, but
        // that task then does nothing.
        this.running = running;
        this.loop = true;
        if (running)
            handler.postDelayed(autoScrollTask, interval);
    }

    /**
     * 设置轮播的时间间隔
     *
     * @param millisecond
     */
    public void setInterval(int millisecond) {
        this.interval = millisecond;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING: it marks the drag so the handler skips
        // auto-advance, and returns before the flag is cleared.
        if (state == 1) {
            scrolling = true;
            return;
        } else if (state == 0) {
            if (pager != null) {
                pager.setScrollable(true);
            }
            lastScrollTime = System.currentTimeMillis();
            viewPager.setCurrentItem(currentPosition, false);
        }
        scrolling = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicators.length; i++)
            indicators[i].setBackgroundResource(R.drawable.banner_normal_shape);
        // A position at or beyond the dot count leaves every dot unselected.
        if (indicators.length > position)
            indicators[position].setBackgroundResource(R.drawable.banner_select_shape);
    }

    @Override
    public void onPageSelected(int position) {
        // In loop mode with 5 pages (max 4), padding page 0 maps to real page 3 and padding page 4
        // maps to page 1; the dot index is that page minus one, so page 3 lights dot 2.
        int max = imageViews.size() - 1;
        this.currentPosition = position;
        if (loop) {
            if (position == 0)
                currentPosition = max - 1;
            else if (position == max)
                currentPosition = 1;

            position = currentPosition - 1;
        }
        updateIndicator(position);
    }

    /**
     * Locks the given outer pager and remembers it, so the next idle scroll state here unlocks it;
     * a null pager is ignored.
     */
    public void disableScroll(BaseViewPager pager) {
        if (pager == null) return;
        this.pager = pager;
        pager.setScrollable(false);
    }

    public int getPosition() {
        return currentPosition;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * 获取viewPager
     *
     * @return
     */
    public BaseViewPager getViewPager() {
        return viewPager;
    }

    public void setIndicatorVisible(boolean visible) {
        if (visible) {
            indicatorLayout.setVisibility(View.VISIBLE);
        } else {
            indicatorLayout.setVisibility(View.GONE);
        }
    }

    public void hideIndicators() {
        contentLayout.setVisibility(View.GONE);
    }

    public boolean isRunning() {
        return running;
    }

    public interface OnBannerClickListener {
        void onBannerClick(Banner banner, int position, View view);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged call destroy and re-create all live
            // pages, so refreshAdapter applies the scale type and click listeners again.
            return POSITION_NONE;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // Pages reuse the caller's ImageView instances instead of inflating new ones, and
            // destroyItem detaches the same view.
            ImageView iv = imageViews.get(position);
            // Any non-null scale type results in CENTER, not in the stored value.
            if (scaleType != null) {
                iv.setScaleType(ImageView.ScaleType.CENTER);
            }
            if (null != clickListener) {
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the current page instead of this page's own index, and reads
                        // banners at currentPosition, shifted by one when loop padding is present.
                        clickListener.onBannerClick(banners.get(loop ? currentPosition - 1 : currentPosition), currentPosition, v);
                    }
                });
            }
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup viewpager, int position, Object object) {
            viewpager.removeView((View) object);
        }


    }
}
