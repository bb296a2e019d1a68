/*
 * Generic RecyclerView adapter over a list the caller owns: subclasses create rows in
 * onCreateHolder and bind them in onHolder, while binds carrying any payload go to onHolderUI,
 * which is empty unless overridden.
 */
package com.example.tswc.tools;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 简单列表适配器：onHolder 完整绑定一行；notifyItemChanged(position, payload) 带 payload 时
 * 只调用 onHolderUI 刷新点赞、关注等状态。
 */
public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends RecyclerView.Adapter<K> {
    private final List<T> list;
    /**
     * Stored on each onCreateViewHolder call so getViewByRes has a parent to inflate against; it
     * stays null until the first holder is created.
     */
    private ViewGroup parent;

    public BaseRecAdapter(List<T> list) {
        // The reference is kept as given, so edits to the caller's list show up once the adapter
        // is notified.
        this.list = list;
    }

    public abstract K onCreateHolder();

    public abstract void onHolder(K holder, T bean, int position);

    public void onHolderUI(K holder, T bean, int position) {
    }

    /** 按布局生成一行，供 onCreateHolder 使用 */
    public View getViewByRes(@LayoutRes int res) {
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    public List<T> getData() {
        return list;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        onHolder(holder, list.get(position), position);
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onHolder(holder, list.get(position), position);
        } else {
            onHolderUI(holder, list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
