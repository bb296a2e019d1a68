/*
 * Holds a summary for a set of merchants: three whole-number totals and a per-merchant breakdown
 * list. Each int field defaults to 0 when never set, so a missing value cannot be told apart from
 * a real zero. String fields and the list default to null instead. Nothing here derives the totals
 * from the list, so mer_count need not equal mer_list.size().
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiDLZX {

    /**
     * Count of merchants as reported. It is not computed from mer_list.
     */
    private int mer_count;
    /**
     * Amounts are ints, so they hold whole numbers only, up to 2147483647. A fractional amount
     * cannot be stored here.
     */
    private int mer_sum_price;
    private int mer_today_profit;
    /**
     * Per-merchant rows. Null when absent, so check before iterating.
     */
    private List<MerListBean> mer_list;

    public int getMer_count() {
        return mer_count;
    }

    public void setMer_count(int mer_count) {
        this.mer_count = mer_count;
    }

    public int getMer_sum_price() {
        return mer_sum_price;
    }

    public void setMer_sum_price(int mer_sum_price) {
        this.mer_sum_price = mer_sum_price;
    }

    public int getMer_today_profit() {
        return mer_today_profit;
    }

    public void setMer_today_profit(int mer_today_profit) {
        this.mer_today_profit = mer_today_profit;
    }

    public List<MerListBean> getMer_list() {
        return mer_list;
    }

    public void setMer_list(List<MerListBean> mer_list) {
        this.mer_list = mer_list;
    }

    /**
     * One merchant row: text fields for identity and location, plus three int figures for that
     * merchant.
     */
    public static class MerListBean {
        /**
         * Kept as raw text; no date parsing happens in this class.
         */
        private String audit_time;
        private String merchant_address;
        private String merchant_county;
        private String merchant_name;
        private String consumer_id;
        private String merchant_id;
        /**
         * Logo reference stored as a plain string and not checked.
         */
        private String logo;
        /**
         * Like the summary amounts, these are ints that default to 0 when absent. A merchant with
         * no data reads the same as one with zero orders.
         */
        private int total_order_price;
        private int total_order_count;
        private int today_profit;

        public String getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public String getMerchant_address() {
            return merchant_address;
        }

        public void setMerchant_address(String merchant_address) {
            this.merchant_address = merchant_address;
        }

        public String getMerchant_county() {
            return merchant_county;
        }

        public void setMerchant_county(String merchant_county) {
            this.merchant_county = merchant_county;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getConsumer_id() {
            return consumer_id;
        }

        public void setConsumer_id(String consumer_id) {
            this.consumer_id = consumer_id;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getTotal_order_price() {
            return total_order_price;
        }

        public void setTotal_order_price(int total_order_price) {
            this.total_order_price = total_order_price;
        }

        public int getTotal_order_count() {
            return total_order_count;
        }

        public void setTotal_order_count(int total_order_count) {
            this.total_order_count = total_order_count;
        }

        public int getToday_profit() {
            return today_profit;
        }

        public void setToday_profit(int today_profit) {
            this.today_profit = today_profit;
        }
    }
}
