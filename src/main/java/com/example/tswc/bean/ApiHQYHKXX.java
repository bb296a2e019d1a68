/*
 * Holds an available cash amount, a rate, a withdraw text and one nested card record, all as
 * strings. CardInfoBean carries the card's holder, bank, numbers, location, phone and file fields,
 * and the outer object only keeps a reference to it. No method computes or validates anything:
 * each setter stores its argument and each getter returns it. A card_info that was never set stays
 * null, so callers must check it before reading card fields.
 */
package com.example.tswc.bean;

public class ApiHQYHKXX {
    private String available_cash;
    private CardInfoBean card_info;
    /**
     * A String, so any calculation combining the rate with available_cash requires parsing both.
     * No number format is fixed here.
     */
    private String  rate;
    private String withdraw_text;

    public String getWithdraw_text() {
        return withdraw_text;
    }

    public void setWithdraw_text(String withdraw_text) {
        this.withdraw_text = withdraw_text;
    }

    /**
     * Returns the same nested object that was set, so changing its fields changes what this object
     * reports.
     */
    public CardInfoBean getCard_info() {
        return card_info;
    }

    public void setCard_info(CardInfoBean card_info) {
        this.card_info = card_info;
    }

    public String getAvailable_cash() {
        return available_cash;
    }

    public void setAvailable_cash(String available_cash) {
        this.available_cash = available_cash;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * A static nested class, so it can be created without an outer instance. All its fields
     * default to null.
     */
    public static class CardInfoBean {
        /**
         * Held separately from card_number. The two are set and read independently, and nothing
         * here keeps them in step.
         */
        private String card_numberv2;

        public String getCard_numberv2() {
            return card_numberv2;
        }

        public void setCard_numberv2(String card_numberv2) {
            this.card_numberv2 = card_numberv2;
        }

        private String card_index;
        private String user_id;
        private String card_bank;
        private String card_holder;
        private String card_number;
        private String card_time;
        /**
         * Both times are plain text with no parsing, so nothing enforces any ordering between
         * card_time and upd_time.
         */
        private String upd_time;
        private String province;
        private String city;
        private String county;
        private String card_phone;
        /**
         * Strings only; this class does not load or check whatever they refer to.
         */
        private String impower_file;
        private String logo;

        /**
         * The verify_number field is declared just below these accessors, which Java permits.
         */
        public String getVerify_number() {
            return verify_number;
        }

        public void setVerify_number(String verify_number) {
            this.verify_number = verify_number;
        }

        private String verify_number;
        public String getCard_index() {
            return card_index;
        }

        public void setCard_index(String card_index) {
            this.card_index = card_index;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCard_bank() {
            return card_bank;
        }

        public void setCard_bank(String card_bank) {
            this.card_bank = card_bank;
        }

        public String getCard_holder() {
            return card_holder;
        }

        public void setCard_holder(String card_holder) {
            this.card_holder = card_holder;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getCard_time() {
            return card_time;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public String getUpd_time() {
            return upd_time;
        }

        public void setUpd_time(String upd_time) {
            this.upd_time = upd_time;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCard_phone() {
            return card_phone;
        }

        public void setCard_phone(String card_phone) {
            this.card_phone = card_phone;
        }

        public String getImpower_file() {
            return impower_file;
        }

        public void setImpower_file(String impower_file) {
            this.impower_file = impower_file;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
