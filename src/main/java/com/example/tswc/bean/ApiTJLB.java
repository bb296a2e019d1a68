/*
 * Pairs one time string with the list of records under it; each record reuses every
 * ApiSZMX.ListBean field and adds order_index.
 */
package com.example.tswc.bean;

import java.util.List;

/** 营收记录，按天分组（revenueRecord） */
public class ApiTJLB {

    private String time;
    private List<ListBean> list;

    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean extends ApiSZMX.ListBean {
        /**
         * A string like the inherited fields, so no numeric ordering is applied here.
         */
        private String order_index;

        public String getOrder_index() { return order_index; }
        public void setOrder_index(String order_index) { this.order_index = order_index; }
    }
}
