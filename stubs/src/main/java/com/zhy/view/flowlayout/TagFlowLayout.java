/** Stand-in for hongyang's flowlayout TagFlowLayout (not served by any registry): a FlowLayout filled from a TagAdapter; tags report taps and show the adapter's selection as the selected/checked state. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.host = this;
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            boolean on = adapter.selected.contains(i);
            tag.setSelected(on);
            if (tag instanceof Checkable) {
                ((Checkable) tag).setChecked(on);
            }
            final int position = i;
            // A tap only reports to the listener, whose result is ignored, and the selection never
            // changes, unlike the library, which toggles the tapped tag's checked state.
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }
}
