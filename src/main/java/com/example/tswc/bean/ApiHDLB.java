/*
 * A list of merchant activities, each with an id, a name, a link and a type, all held as strings
 * with plain getters and setters.
 */
package com.example.tswc.bean;

import java.util.List;

/** 商家营销活动（merchantActivityList） */
public class ApiHDLB {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String merchant_activity_id;
        private String activity_name;
        /**
         * activity_url is stored as given; nothing here checks or completes it.
         */
        private String activity_url;
        /**
         * The type is a string, so code that branches on it must compare text.
         */
        private String activity_type;

        public String getMerchant_activity_id() { return merchant_activity_id; }
        public void setMerchant_activity_id(String merchant_activity_id) { this.merchant_activity_id = merchant_activity_id; }
        public String getActivity_name() { return activity_name; }
        public void setActivity_name(String activity_name) { this.activity_name = activity_name; }
        public String getActivity_url() { return activity_url; }
        public void setActivity_url(String activity_url) { this.activity_url = activity_url; }
        public String getActivity_type() { return activity_type; }
        public void setActivity_type(String activity_type) { this.activity_type = activity_type; }
    }
}
