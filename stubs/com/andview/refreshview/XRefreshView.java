// Stand-in for com.andview.refreshview.XRefreshView (XRefreshView 3.6.9, not served by Maven Central).
// A vertical container around one scrolling child: pulling the child down from its top calls
// onRefresh(true); reaching the bottom (auto load more) or pulling up there calls onLoadMore.
// No header/footer art: the content just follows the finger while pulled.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRefreshView extends LinearLayout {
    /** Listener of refresh and load-more requests. */
    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    /** XRefreshViewListener with empty methods, to override only what is needed. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }

    private XRefreshViewListener mListener;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable = false;
    private boolean mAutoLoadMore = false;
    private boolean mSilenceLoadMore = false;
    private boolean mMoveForHorizontal = false;
    private int mPinnedTime;
    private int mPreLoadCount;

    private boolean mRefreshing;
    private boolean mLoadingMore;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownX;
    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 none

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Auto load more is driven by View.setOnScrollChangeListener, which exists from API 23 and
     * replaces any scroll-change listener the child already had, so the child's own such listener
     * stops being called once it is added here.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (mAutoLoadMore && isContentNearBottom(v)) {
                    startLoadMore();
                }
            }
        });
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        if (!enable) {
            mLoadingMore = false;
        }
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public void setSilenceLoadMore(boolean silenceLoadMore) {
        mSilenceLoadMore = silenceLoadMore;
    }

    /** How long the finished header stays (ms); there is no header art here, so it only is kept. */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    /** Lets horizontal moves go to the content instead of starting a pull. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        mMoveForHorizontal = moveForHorizontal;
    }

    /** Load more that many items before the last one of a RecyclerView is shown. */
    public void setPreLoadCount(int preLoadCount) {
        mPreLoadCount = Math.max(0, preLoadCount);
    }

    public void stopRefresh() {
        mRefreshing = false;
        resetContent();
    }

    public void stopLoadMore() {
        mLoadingMore = false;
        resetContent();
    }

    /**
     * The first child is taken as the content, since this stub adds no header view of its own; the
     * library places its own header view ahead of the content, so there the content is not child
     * 0.
     */
    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean isContentNearBottom(View v) {
        if (v instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) v).getLayoutManager();
            RecyclerView.Adapter<?> adapter = ((RecyclerView) v).getAdapter();
            if (lm instanceof LinearLayoutManager && adapter != null && adapter.getItemCount() > 0) {
                int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                return last >= adapter.getItemCount() - 1 - mPreLoadCount;
            }
        }
        return !v.canScrollVertically(1);
    }

    private void startRefresh() {
        if (!mPullRefreshEnable || mRefreshing || mListener == null) {
            return;
        }
        mRefreshing = true;
        mListener.onRefresh();
        mListener.onRefresh(true);
    }

    private void startLoadMore() {
        if (!mPullLoadEnable || mLoadingMore || mRefreshing || mListener == null) {
            return;
        }
        mLoadingMore = true;
        mListener.onLoadMore(mSilenceLoadMore);
    }

    private void resetContent() {
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    /** Starts a pull when the finger moved far enough toward a side the content cannot scroll to. */
    private boolean startDragIfPulled(MotionEvent ev, View content) {
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (mMoveForHorizontal && Math.abs(dx) > Math.abs(dy)) {
            return false;
        }
        if (dy > mTouchSlop && mPullRefreshEnable && !mRefreshing && !content.canScrollVertically(-1)) {
            mDragDirection = 1;
        } else if (-dy > mTouchSlop && mPullLoadEnable && !mLoadingMore && !content.canScrollVertically(1)) {
            mDragDirection = -1;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(ev, content);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // no child took the touch: follow it here
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragDirection = 0;
            return mPullRefreshEnable || mPullLoadEnable;
        }
        if (mDragDirection == 0 && (ev.getActionMasked() != MotionEvent.ACTION_MOVE || !startDragIfPulled(ev, content))) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = mDragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                content.setTranslationY(offset / 2);
                if (mListener != null && mDragDirection > 0) {
                    mListener.onHeaderMove(Math.min(1.0, offset / mTriggerDistance), (int) (offset / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mListener != null) {
                    mListener.onRelease(dy);
                }
                if (mDragDirection > 0 && dy >= mTriggerDistance) {
                    startRefresh();
                } else if (mDragDirection < 0 && -dy >= mTriggerDistance) {
                    startLoadMore();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                if (!mRefreshing && !mLoadingMore) {
                    resetContent();
                }
                return true;
            default:
                return true;
        }
    }
}
