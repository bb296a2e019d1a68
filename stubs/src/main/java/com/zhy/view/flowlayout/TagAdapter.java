/** Stand-in for hongyang's flowlayout TagAdapter (not served by any registry): supplies a TagFlowLayout's tag views and its pre-selected positions. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    final Set<Integer> selected = new HashSet<>();
    /** The layout showing this adapter; rebuilt on notifyDataChanged(). */
    TagFlowLayout host;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... positions) {
        selected.clear();
        for (int p : positions) {
            selected.add(p);
        }
    }

    public void notifyDataChanged() {
        if (host != null) {
            host.changeAdapter();
        }
    }
}
