/*
 * Watches a RecyclerView's touches through a gesture detector without ever claiming them. On a
 * single tap it finds the row under the finger and reports it through onSimpleItemClick, when the
 * adapter is a BaseQuickAdapter holding an item there.
 */
package com.example.mylibrary.adapter.base.listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;

/** 以手势识别行点击的 OnItemTouchListener：轻点一行时回调 onSimpleItemClick，不拦截触摸 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat detector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        // Built on the first event, since it needs the RecyclerView's context, which arrives with
        // the event.
        if (detector == null) {
            detector = new GestureDetectorCompat(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View child = rv.findChildViewUnder(ev.getX(), ev.getY());
                    int position = child == null ? RecyclerView.NO_POSITION : rv.getChildLayoutPosition(child);
                    if (rv.getAdapter() instanceof BaseQuickAdapter
                            && ((BaseQuickAdapter) rv.getAdapter()).getItem(position) != null) {
                        onSimpleItemClick((BaseQuickAdapter) rv.getAdapter(), child, position);
                    }
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        // Returning false keeps scrolling and child clicks working; onTouchEvent therefore never
        // receives events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
