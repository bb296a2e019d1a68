/*
 * Holds a list of nested entries in a mutable bean with get/set pairs and no logic; each entry has
 * five String values. The outer class keeps only the list reference and the entries carry the
 * values. Unset fields in either class read null.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiSPFL {

    /**
     * getList returns this exact List, and setList stores the caller's List without copying, so
     * both share one object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries need no enclosing ApiSPFL instance.
     */
    public static class ListBean {

        private String dishes_classify_id;
        private String dishes_classify_name;
        private String dishes_merchant_id;
        /**
         * dishes_del and del_time are Strings with no flag or time parsing here, and each is set
         * independently of the other.
         */
        private String dishes_del;
        private String del_time;

        /**
         * The id is text, so two entries are compared with equals on these values, not ==.
         */
        public String getDishes_classify_id() {
            return dishes_classify_id;
        }

        public void setDishes_classify_id(String dishes_classify_id) {
            this.dishes_classify_id = dishes_classify_id;
        }

        public String getDishes_classify_name() {
            return dishes_classify_name;
        }

        public void setDishes_classify_name(String dishes_classify_name) {
            this.dishes_classify_name = dishes_classify_name;
        }

        public String getDishes_merchant_id() {
            return dishes_merchant_id;
        }

        public void setDishes_merchant_id(String dishes_merchant_id) {
            this.dishes_merchant_id = dishes_merchant_id;
        }

        public String getDishes_del() {
            return dishes_del;
        }

        public void setDishes_del(String dishes_del) {
            this.dishes_del = dishes_del;
        }

        public String getDel_time() {
            return del_time;
        }

        public void setDel_time(String del_time) {
            this.del_time = del_time;
        }
    }
}
