/*
 * Combines three summary strings, integral, share_integral and sum_user, with a list of per-user
 * rows that hold name, regtime, integral and total_out_cash.
 */
package com.example.tswc.bean;

import java.util.List;

/** 我邀请的用户（myChild） */
public class ApiWDXY {

    /**
     * The outer integral and each row's integral are separate fields, and nothing here sums the
     * rows into the total.
     */
    private String integral;
    private String share_integral;
    /**
     * A string, so it must be parsed before being used as a count, and it is not derived from
     * list.size().
     */
    private String sum_user;
    private List<ListBean> list;

    public String getIntegral() { return integral; }
    public void setIntegral(String integral) { this.integral = integral; }
    public String getShare_integral() { return share_integral; }
    public void setShare_integral(String share_integral) { this.share_integral = share_integral; }
    public String getSum_user() { return sum_user; }
    public void setSum_user(String sum_user) { this.sum_user = sum_user; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String name;
        private String regtime;
        private String integral;
        /**
         * Text like every other field, so amounts need parsing before any arithmetic.
         */
        private String total_out_cash;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getRegtime() { return regtime; }
        public void setRegtime(String regtime) { this.regtime = regtime; }
        public String getIntegral() { return integral; }
        public void setIntegral(String integral) { this.integral = integral; }
        public String getTotal_out_cash() { return total_out_cash; }
        public void setTotal_out_cash(String total_out_cash) { this.total_out_cash = total_out_cash; }
    }
}
