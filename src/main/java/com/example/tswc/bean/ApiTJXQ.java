/*
 * Holds eighteen String fields of prices and order counts for day, yesterday, week, month and all
 * time, several with waimai_, daodian_ or all_ prefixes. Every field is reached through a get/set
 * pair that stores or returns the text unchanged. There are no nested types, lists, parsing or
 * derived values. Each field is set independently, so nothing here keeps an all_ count consistent
 * with the prefixed counts for the same period.
 */
package com.example.tswc.bean;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance returns null from every
 * getter until that getter's setter is called.
 */
public class ApiTJXQ {

    /**
     * Prices are strings, so the + operator joins them instead of adding: "1.5" + "2" gives
     * "1.52". Convert them first: new BigDecimal("1.5").add(new BigDecimal("2")) gives 3.5. A null
     * or non-numeric field makes that conversion throw.
     */
    private String day_total_price;
    private String waimai_day_orders;
    private String daodian_day_orders;
    /**
     * day_orders has no all_ prefix, unlike all_yesterday_orders, all_week_orders and
     * all_month_orders. Code that builds getter names from a per-period pattern must handle the
     * day fields separately.
     */
    private String day_orders;
    /**
     * month_total_price and month_price are two separate fields with no relation enforced between
     * them; setting one leaves the other unchanged.
     */
    private String month_total_price;
    private String all_total_price;
    private String waimai_yesterday_orders;
    private String yesterday_price;
    private String doaidan_yesterday_orders;
    private String all_yesterday_orders;
    private String waimai_week_orders;
    private String week_price;
    private String daodian_week_orders;
    private String all_week_orders;
    private String waimai_month_orders;
    private String month_price;
    private String daodian_month_orders;
    private String all_month_orders;

    public String getDay_total_price() {
        return day_total_price;
    }

    public void setDay_total_price(String day_total_price) {
        this.day_total_price = day_total_price;
    }

    public String getWaimai_day_orders() {
        return waimai_day_orders;
    }

    public void setWaimai_day_orders(String waimai_day_orders) {
        this.waimai_day_orders = waimai_day_orders;
    }

    public String getDaodian_day_orders() {
        return daodian_day_orders;
    }

    public void setDaodian_day_orders(String daodian_day_orders) {
        this.daodian_day_orders = daodian_day_orders;
    }

    public String getDay_orders() {
        return day_orders;
    }

    public void setDay_orders(String day_orders) {
        this.day_orders = day_orders;
    }

    public String getMonth_total_price() {
        return month_total_price;
    }

    public void setMonth_total_price(String month_total_price) {
        this.month_total_price = month_total_price;
    }

    public String getAll_total_price() {
        return all_total_price;
    }

    public void setAll_total_price(String all_total_price) {
        this.all_total_price = all_total_price;
    }

    public String getWaimai_yesterday_orders() {
        return waimai_yesterday_orders;
    }

    public void setWaimai_yesterday_orders(String waimai_yesterday_orders) {
        this.waimai_yesterday_orders = waimai_yesterday_orders;
    }

    public String getYesterday_price() {
        return yesterday_price;
    }

    public void setYesterday_price(String yesterday_price) {
        this.yesterday_price = yesterday_price;
    }

    public String getDoaidan_yesterday_orders() {
        return doaidan_yesterday_orders;
    }

    public void setDoaidan_yesterday_orders(String doaidan_yesterday_orders) {
        this.doaidan_yesterday_orders = doaidan_yesterday_orders;
    }

    public String getAll_yesterday_orders() {
        return all_yesterday_orders;
    }

    public void setAll_yesterday_orders(String all_yesterday_orders) {
        this.all_yesterday_orders = all_yesterday_orders;
    }

    public String getWaimai_week_orders() {
        return waimai_week_orders;
    }

    public void setWaimai_week_orders(String waimai_week_orders) {
        this.waimai_week_orders = waimai_week_orders;
    }

    public String getWeek_price() {
        return week_price;
    }

    public void setWeek_price(String week_price) {
        this.week_price = week_price;
    }

    public String getDaodian_week_orders() {
        return daodian_week_orders;
    }

    public void setDaodian_week_orders(String daodian_week_orders) {
        this.daodian_week_orders = daodian_week_orders;
    }

    public String getAll_week_orders() {
        return all_week_orders;
    }

    public void setAll_week_orders(String all_week_orders) {
        this.all_week_orders = all_week_orders;
    }

    public String getWaimai_month_orders() {
        return waimai_month_orders;
    }

    public void setWaimai_month_orders(String waimai_month_orders) {
        this.waimai_month_orders = waimai_month_orders;
    }

    public String getMonth_price() {
        return month_price;
    }

    public void setMonth_price(String month_price) {
        this.month_price = month_price;
    }

    public String getDaodian_month_orders() {
        return daodian_month_orders;
    }

    public void setDaodian_month_orders(String daodian_month_orders) {
        this.daodian_month_orders = daodian_month_orders;
    }

    public String getAll_month_orders() {
        return all_month_orders;
    }

    public void setAll_month_orders(String all_month_orders) {
        this.all_month_orders = all_month_orders;
    }
}
