/*
 * Keeps the expanded flag and a lazily created sub-item list for IExpandable; getLevel is left to
 * subclasses.
 */
package com.example.mylibrary.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** IExpandable 的基本实现：保存展开状态和子项，层级由子类给出 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        // Null until the first addSubItem; BaseQuickAdapter.expandAll checks for that before
        // inserting.
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
