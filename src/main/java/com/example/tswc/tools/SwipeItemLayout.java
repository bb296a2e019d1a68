/*
 * The row and its RecyclerView listener work together: the row lays its first child at full width
 * with the menu children to its right, and opening means scrolling it left by up to the menu
 * width. The listener claims a gesture only for a mostly horizontal drag on a row, moves the row
 * with the finger, then on release animates it fully open or shut, remembering one open row to
 * close on the next touch elsewhere.
 */
package com.example.tswc.tools;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑显示菜单的列表行：第一个子 View 是行内容（占满宽度），
 * 其余子 View（如删除按钮）依次排在内容右侧，左滑时露出。
 * 滑动由 RecyclerView 上的 {@link OnSwipeItemTouchListener} 处理，同一时间只展开一行。
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The content gets the parent's own specs, and its measured height becomes the exact
        // height of every menu child.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int w = menu.getLayoutParams().width;
            // A fixed positive width is used exactly; wrap or match width is measured
            // unconstrained, so the menu takes its natural width.
            menu.measure(w > 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Only the content's width is reported, so the menus lie outside the visible bounds until
        // the row scrolls.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit edge to edge: in a 1080 px row with menus of 200 and 150, they span 0
            // to 1080, 1080 to 1280 and 1280 to 1430.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    /** 菜单总宽度，即最大左滑距离 */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    void scrollToClamped(int x) {
        // Clamped between 0, closed, and the menu width, open: with 350 px of menu, 400 stops at
        // 350 and -20 at 0.
        scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
    }

    void smoothScrollTo(int x) {
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollToClamped((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //被回收复用时恢复为收起状态
        scrollTo(0, 0);
    }

    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        private SwipeItemLayout mOpenItem;   //当前展开的行
        private SwipeItemLayout mTouchItem;  //本次手势按下的行
        private float mDownX, mDownY, mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpenItem != null && mOpenItem.getScrollX() == 0) {
                        mOpenItem = null; //已被回收复位（如删除后）
                    }
                    if (mOpenItem != null) {
                        //点在已展开行的菜单上时交给菜单处理，其余情况先收起
                        boolean onMenu = mTouchItem == mOpenItem
                                && e.getX() >= mOpenItem.getRight() - mOpenItem.getScrollX();
                        // The menu begins at the row's right edge minus the scroll, so with a 1080
                        // px row open by 350, a touch at x 730 or more counts as on the menu.
                        if (!onMenu) {
                            mOpenItem.smoothScrollTo(0);
                            mOpenItem = null;
                            mTouchItem = null;
                            // Returning true takes the gesture away from the rows, so this tap
                            // only closes the open row.
                            return true;
                        }
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mTouchItem == null || rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        return false;
                    }
                    float dx = Math.abs(e.getX() - mDownX);
                    // A drag starts once the horizontal move passes the touch slop and beats the
                    // vertical one, so mostly vertical swipes still scroll the list.
                    if (!mDragging && dx > mTouchSlop && dx > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        mLastX = e.getX();
                        // Keeps the list's parent from taking over the horizontal gesture.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return mDragging;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!mDragging || mTouchItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left makes mLastX minus x positive, so the scroll grows and
                    // more menu shows.
                    mTouchItem.scrollToClamped(mTouchItem.getScrollX() + (int) (mLastX - e.getX()));
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int menuWidth = mTouchItem.getMenuWidth();
                    // menuWidth / 2 is integer division: with 350 px of menu the cut is 175, so a
                    // scroll of 176 opens and 175 closes.
                    boolean open = mTouchItem.getScrollX() > menuWidth / 2;
                    mTouchItem.smoothScrollTo(open ? menuWidth : 0);
                    mOpenItem = open ? mTouchItem : null;
                    mDragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
