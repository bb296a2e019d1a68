/*
 * Row type key that BaseMultiItemQuickAdapter maps to a layout.
 */
package com.example.mylibrary.adapter.base.entity;

/** 多布局列表的一项：getItemType() 决定行布局 */
public interface MultiItemEntity {
    int getItemType();
}
