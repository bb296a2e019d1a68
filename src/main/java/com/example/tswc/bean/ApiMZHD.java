/*
 * Wraps a list of ListBean entries, and each entry carries activity strings plus its own nested
 * list of DishesListBean items. Data therefore sits three levels deep: ApiMZHD, then ListBean,
 * then DishesListBean. Every level uses plain accessors that store and return fields without
 * checks, and each list is null until its setter runs.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiMZHD {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String activity_id;
        private String merchant_activity_id;
        private String merchant_activity_type;
        private String man_send_cash;
        /**
         * man_send_goods_id is a single String, while each entry in dishes_list has its own
         * goods_id. No code here checks that this id matches any entry.
         */
        private String man_send_goods_id;
        /**
         * Stored by reference, so reaching a dish needs two null checks: first on getList(), then
         * on getDishes_list() of the chosen entry.
         */
        private List<DishesListBean> dishes_list;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getMerchant_activity_id() {
            return merchant_activity_id;
        }

        public void setMerchant_activity_id(String merchant_activity_id) {
            this.merchant_activity_id = merchant_activity_id;
        }

        public String getMerchant_activity_type() {
            return merchant_activity_type;
        }

        public void setMerchant_activity_type(String merchant_activity_type) {
            this.merchant_activity_type = merchant_activity_type;
        }

        public String getMan_send_cash() {
            return man_send_cash;
        }

        public void setMan_send_cash(String man_send_cash) {
            this.man_send_cash = man_send_cash;
        }

        public String getMan_send_goods_id() {
            return man_send_goods_id;
        }

        public void setMan_send_goods_id(String man_send_goods_id) {
            this.man_send_goods_id = man_send_goods_id;
        }

        public List<DishesListBean> getDishes_list() {
            return dishes_list;
        }

        public void setDishes_list(List<DishesListBean> dishes_list) {
            this.dishes_list = dishes_list;
        }

        /**
         * Nested static inside the static ListBean, so it is created as new
         * ApiMZHD.ListBean.DishesListBean() with no enclosing instances.
         */
        public static class DishesListBean {
            private String goods_id;
            private String dishes_name;
            /**
             * dishes_price is text, so any total needs each price parsed first.
             */
            private String dishes_price;
            private String dishes_url;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getDishes_name() {
                return dishes_name;
            }

            public void setDishes_name(String dishes_name) {
                this.dishes_name = dishes_name;
            }

            public String getDishes_price() {
                return dishes_price;
            }

            public void setDishes_price(String dishes_price) {
                this.dishes_price = dishes_price;
            }

            public String getDishes_url() {
                return dishes_url;
            }

            public void setDishes_url(String dishes_url) {
                this.dishes_url = dishes_url;
            }
        }
    }
}
