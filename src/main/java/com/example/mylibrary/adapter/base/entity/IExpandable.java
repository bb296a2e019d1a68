/*
 * Contract for a list row that owns sub-items and an expanded flag, as used by expandAll.
 */
package com.example.mylibrary.adapter.base.entity;

import java.util.List;

/** 可展开的列表项：展开时其子项显示在它下面 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
