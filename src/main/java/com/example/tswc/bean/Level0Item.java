/*
 * Top-level entry of an expandable list, built from a title and expanding into Level1Item
 * children.
 */
package com.example.tswc.bean;

import com.example.mylibrary.adapter.base.entity.AbstractExpandableItem;
import com.example.mylibrary.adapter.base.entity.MultiItemEntity;

/**
 * 零级菜单的实体类（可展开，子项为 Level1Item）
 */

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String title;

    public Level0Item(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        // Both the item type and the level are the constant 0 for every Level0Item.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
