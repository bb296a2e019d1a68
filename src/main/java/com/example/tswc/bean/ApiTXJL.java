/*
 * Wraps one list of ListBean records, each with seven String fields behind plain get/set pairs
 * that store and return values unchanged. The list and every field are null until set.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiTXJL {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type, created as new ApiTXJL.ListBean(). It is distinct from the same-named
     * nested classes in other beans of this package.
     */
    public static class ListBean {

        private String bank_name;
        private String extract_index;
        /**
         * extract_money is text. Parsing it with new BigDecimal(...) keeps decimal amounts exact,
         * and the conversion throws when the field is null or not numeric.
         */
        private String extract_money;
        private String extract_consumer;
        private String extract_time;
        /**
         * payment_status and refund_reason are independent Strings. The class neither clears nor
         * requires refund_reason based on payment_status.
         */
        private String payment_status;
        private String refund_reason;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getExtract_index() {
            return extract_index;
        }

        public void setExtract_index(String extract_index) {
            this.extract_index = extract_index;
        }

        public String getExtract_money() {
            return extract_money;
        }

        public void setExtract_money(String extract_money) {
            this.extract_money = extract_money;
        }

        public String getExtract_consumer() {
            return extract_consumer;
        }

        public void setExtract_consumer(String extract_consumer) {
            this.extract_consumer = extract_consumer;
        }

        public String getExtract_time() {
            return extract_time;
        }

        public void setExtract_time(String extract_time) {
            this.extract_time = extract_time;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }
    }
}
