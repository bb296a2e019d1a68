/*
 * Wraps a list of per-school rows with an id, a name, a user count and two price fields, all
 * stored as strings.
 */
package com.example.tswc.bean;

import java.util.List;

/** 代理的学校（schoolList） */
public class ApiYXLB {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        /**
         * Null until set.
         */
        private String school_id;
        private String school_name;
        /**
         * A count kept as text, so summing it across rows needs Integer.parseInt or similar first.
         */
        private String total_user_count;
        /**
         * agent_price and school_order_price are both strings; neither is derived from the other
         * here, and both need parsing before arithmetic.
         */
        private String agent_price;
        private String school_order_price;

        public String getSchool_id() { return school_id; }
        public void setSchool_id(String school_id) { this.school_id = school_id; }
        public String getSchool_name() { return school_name; }
        public void setSchool_name(String school_name) { this.school_name = school_name; }
        public String getTotal_user_count() { return total_user_count; }
        public void setTotal_user_count(String total_user_count) { this.total_user_count = total_user_count; }
        public String getAgent_price() { return agent_price; }
        public void setAgent_price(String agent_price) { this.agent_price = agent_price; }
        public String getSchool_order_price() { return school_order_price; }
        public void setSchool_order_price(String school_order_price) { this.school_order_price = school_order_price; }
    }
}
