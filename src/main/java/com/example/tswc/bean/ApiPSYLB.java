/*
 * Holds a list of entries, each carrying an id, a name and a phone number as strings, in a plain
 * container with matching getters and setters and no logic of its own.
 */
package com.example.tswc.bean;

import java.util.List;

/** 配送员列表（distributionList） */
public class ApiPSYLB {

    /**
     * Stays null until setList is called, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String distribution_id;
        private String distribution_name;
        private String distribution_phone;

        public String getDistribution_id() { return distribution_id; }
        public void setDistribution_id(String distribution_id) { this.distribution_id = distribution_id; }
        public String getDistribution_name() { return distribution_name; }
        public void setDistribution_name(String distribution_name) { this.distribution_name = distribution_name; }
        public String getDistribution_phone() { return distribution_phone; }
        public void setDistribution_phone(String distribution_phone) { this.distribution_phone = distribution_phone; }
    }
}
