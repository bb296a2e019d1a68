/*
 * Describes a top-level menu entry for a dish that a multi-type list can display, with public
 * fields for price, name, id, image, sales, description and category id, and a fixed item type
 * code of 1.
 */
package com.example.tswc.bean;

import com.example.mylibrary.adapter.base.entity.MultiItemEntity;

/**
 * 一级菜单的实体类
 */

public class Level1Item implements MultiItemEntity {
    public String dishes_price;
    public String dishes_name;
    public String dishes_id;
    public String dishes_url;
    public String dishes_sale;
    public String dishes_desc;
    public String dishes_classify_id;
    /**
     * Argument order is name, price, url, sale, desc, id, classify id, which differs from the
     * field order above. Swapping two string arguments compiles without error but stores values in
     * the wrong fields.
     */
    public Level1Item(String dishes_name, String dishes_price, String dishes_url, String dishes_sale, String dishes_desc, String dishes_id,String dishes_classify_id) {
        this.dishes_price = dishes_price;
        this.dishes_name = dishes_name;
        this.dishes_id = dishes_id;
        this.dishes_url = dishes_url;
        this.dishes_sale = dishes_sale;
        this.dishes_desc = dishes_desc;
        this.dishes_classify_id = dishes_classify_id;
    }

    /**
     * Sets only the name. Every other field stays null.
     */
    public Level1Item(String dishes_name) {
        this.dishes_name = dishes_name;
    }

    @Override
    public int getItemType() {
        // Same constant for every instance, whatever the field values are.
        return 1;
    }
}
