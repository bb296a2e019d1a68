/*
 * Holds thirteen String values in a mutable bean, each with a matching get/set pair and no other
 * logic. Every field is a String, including those named like amounts, percentages or a status. Any
 * arithmetic or comparison by size needs parsing by the caller, and an unset field reads null.
 */
package com.example.tswc.bean;

public class ApiSJZX {


    /**
     * agent_status is text, so status checks must compare Strings and handle null.
     */
    private String agent_status;
    private String merchant_id;
    private String merchant_name;
    private String merchant_tel;
    /**
     * user_percent is stored exactly as given; nothing here checks whether it holds a number, a
     * number with a sign, or nothing.
     */
    private String user_percent;
    /**
     * The cash and revenue fields are Strings, so comparing them as text can order them wrongly:
     * "9" sorts after "10". Parse them before comparing or summing.
     */
    private String merchant_cash;
    private String total_extract_cash;
    private String logo;
    private String today_revenue;
    private String month_revenue;
    private String week_revenue;
    /**
     * warn is independent of the other fields; setting it changes nothing else in the bean.
     */
    private String warn;
    private String extract_cash;

    /**
     * Getters return the stored reference with no defaulting, so a caller must treat null as
     * unset.
     */
    public String getAgent_status() {
        return agent_status;
    }

    public void setAgent_status(String agent_status) {
        this.agent_status = agent_status;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_tel() {
        return merchant_tel;
    }

    public void setMerchant_tel(String merchant_tel) {
        this.merchant_tel = merchant_tel;
    }

    public String getUser_percent() {
        return user_percent;
    }

    public void setUser_percent(String user_percent) {
        this.user_percent = user_percent;
    }

    public String getMerchant_cash() {
        return merchant_cash;
    }

    public void setMerchant_cash(String merchant_cash) {
        this.merchant_cash = merchant_cash;
    }

    public String getTotal_extract_cash() {
        return total_extract_cash;
    }

    public void setTotal_extract_cash(String total_extract_cash) {
        this.total_extract_cash = total_extract_cash;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getToday_revenue() {
        return today_revenue;
    }

    public void setToday_revenue(String today_revenue) {
        this.today_revenue = today_revenue;
    }

    public String getMonth_revenue() {
        return month_revenue;
    }

    public void setMonth_revenue(String month_revenue) {
        this.month_revenue = month_revenue;
    }

    public String getWeek_revenue() {
        return week_revenue;
    }

    public void setWeek_revenue(String week_revenue) {
        this.week_revenue = week_revenue;
    }

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    public String getExtract_cash() {
        return extract_cash;
    }

    public void setExtract_cash(String extract_cash) {
        this.extract_cash = extract_cash;
    }
}
