/*
 * Holds a list of dish entries, each with price, name, image, sales, description, ids for dish,
 * merchant and category, send and status values as strings, plus a selection flag kept on each
 * entry.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiZPLB {

    /**
     * Null until setList is called, and the getter returns this same list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One dish. Only isSelected is a real boolean; every other value is text.
     */
    public static class ListBean {
        /**
         * Price as a string, so a total over selected items, e.g. "8.00" plus "4.50" giving 12.50,
         * needs parsing by the caller.
         */
        private String dishes_price;
        private String dishes_name;
        private String dishes_url;
        private String dishes_sale;
        private String dishes_desc;
        private String dishes_id;
        private String dishes_merchant_id;
        private String dishes_classify_id;
        private String dishes_send;
        private String dishes_status;
        /**
         * Per-item selection state. It is false on every new entry and changes only through
         * setSelected, so a shared list instance keeps the choices made on it.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getDishes_id() {
            return dishes_id;
        }

        public void setDishes_id(String dishes_id) {
            this.dishes_id = dishes_id;
        }

        public String getDishes_name() {
            return dishes_name;
        }

        public void setDishes_name(String dishes_name) {
            this.dishes_name = dishes_name;
        }

        public String getDishes_classify_id() {
            return dishes_classify_id;
        }

        public void setDishes_classify_id(String dishes_classify_id) {
            this.dishes_classify_id = dishes_classify_id;
        }

        public String getDishes_price() {
            return dishes_price;
        }

        public void setDishes_price(String dishes_price) {
            this.dishes_price = dishes_price;
        }

        public String getDishes_desc() {
            return dishes_desc;
        }

        public void setDishes_desc(String dishes_desc) {
            this.dishes_desc = dishes_desc;
        }

        public String getDishes_url() {
            return dishes_url;
        }

        public void setDishes_url(String dishes_url) {
            this.dishes_url = dishes_url;
        }

        public String getDishes_merchant_id() {
            return dishes_merchant_id;
        }

        public void setDishes_merchant_id(String dishes_merchant_id) {
            this.dishes_merchant_id = dishes_merchant_id;
        }

        public String getDishes_sale() {
            return dishes_sale;
        }

        public void setDishes_sale(String dishes_sale) {
            this.dishes_sale = dishes_sale;
        }

        public String getDishes_send() {
            return dishes_send;
        }

        public void setDishes_send(String dishes_send) {
            this.dishes_send = dishes_send;
        }

        public String getDishes_status() {
            return dishes_status;
        }

        public void setDishes_status(String dishes_status) {
            this.dishes_status = dishes_status;
        }
    }
}
