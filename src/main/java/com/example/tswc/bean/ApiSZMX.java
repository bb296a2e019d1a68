/*
 * Wraps a list of change records, each with a type, an amount, a message and a time, all kept as
 * strings.
 */
package com.example.tswc.bean;

import java.util.List;

/** 收支明细（agentCashChange）；余额、学分明细同形 */
public class ApiSZMX {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /** type 小于100为加，否则为减 */
    public static class ListBean {
        /**
         * A string, so the below-100 rule in the class comment needs Integer.parseInt first, and a
         * non-numeric value would throw NumberFormatException there.
         */
        private String type;
        private String amount;
        private String msg;
        private String time;

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
    }
}
