/*
 * Picks each data row's layout from the item's own type: subclasses register type-to-layout pairs
 * with addItemType, and getLayoutId looks them up when a holder is created.
 */
package com.example.mylibrary.adapter.base;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import com.example.mylibrary.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** 多种行布局的适配器：行布局由 item.getItemType() 经 addItemType 登记的表选出 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Item types must differ from LOADING_VIEW, FOOTER_VIEW and EMPTY_VIEW, which the base
        // class treats as special rows.
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type never registered yields 0, SparseIntArray's default.
        return layouts.get(viewType);
    }
}
