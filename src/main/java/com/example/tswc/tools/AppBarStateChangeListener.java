/*
 * Maps the app bar's vertical offset to expanded, collapsed or in between, and reports only
 * transitions. mCurrentState remembers the last reported state, so repeated offsets within one
 * state cause no callbacks.
 */
package com.example.tswc.tools;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout 折叠状态监听：只在状态改变时回调 onStateChanged
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,   //展开
        COLLAPSED,  //折叠
        IDLE        //中间状态
    }

    /**
     * Starting at IDLE means an opening offset part-way through gives no callback. The first full
     * expand or collapse does.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
