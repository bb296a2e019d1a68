/*
 * Carries two lists: list holds rows with a user name, photo and order total, and user_list holds
 * UserListBean rows that add a user_sort string to those same fields.
 */
package com.example.tswc.bean;

import java.util.List;

/** 业绩排行（yejiList） */
public class ApiYJPXLB {

    private List<ListBean> list;
    private List<UserListBean> user_list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }
    public List<UserListBean> getUser_list() { return user_list; }
    public void setUser_list(List<UserListBean> user_list) { this.user_list = user_list; }

    public static class ListBean {
        private String user_name;
        private String user_photo;
        /**
         * Text, so ranking by amount needs a parse, and the list order is kept exactly as it was
         * set.
         */
        private String order_total_price;

        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        public String getUser_photo() { return user_photo; }
        public void setUser_photo(String user_photo) { this.user_photo = user_photo; }
        public String getOrder_total_price() { return order_total_price; }
        public void setOrder_total_price(String order_total_price) { this.order_total_price = order_total_price; }
    }

    /** 自己的名次 */
    public static class UserListBean extends ListBean {
        /**
         * A string, so a numeric comparison needs a parse, and nothing here checks it against the
         * row order in list.
         */
        private String user_sort;

        public String getUser_sort() { return user_sort; }
        public void setUser_sort(String user_sort) { this.user_sort = user_sort; }
    }
}
