/*
 * Wraps a list of ListBean entries, each holding four String values behind plain accessors with no
 * parsing or checks.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiMJHDLB {

    /**
     * Null until setList runs, and setList stores the passed reference itself.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String activity_id;
        private String merchant_activity_type;
        /**
         * man_cash and deduct_cash are text. Comparing or subtracting them needs both parsed
         * first, plus a rule for when either is null.
         */
        private String man_cash;
        private String deduct_cash;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getMerchant_activity_type() {
            return merchant_activity_type;
        }

        public void setMerchant_activity_type(String merchant_activity_type) {
            this.merchant_activity_type = merchant_activity_type;
        }

        public String getMan_cash() {
            return man_cash;
        }

        public void setMan_cash(String man_cash) {
            this.man_cash = man_cash;
        }

        public String getDeduct_cash() {
            return deduct_cash;
        }

        public void setDeduct_cash(String deduct_cash) {
            this.deduct_cash = deduct_cash;
        }
    }
}
