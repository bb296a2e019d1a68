/*
 * Only forwards the four-argument constructor to GridLayoutManager, so the full-height layout
 * rests wholly on the base class's auto-measuring.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在 ScrollView 里的图片网格：RecyclerView 自动测量（wrap_content，高度不受限时）
 * 会把所有行都排出来，所以网格显示完整高度，滚动交给外层 ScrollView。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
