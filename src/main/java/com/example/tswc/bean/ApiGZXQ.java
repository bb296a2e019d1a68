/*
 * Holds one record of job_* and company_* values as plain mutable fields, each with a paired
 * getter and setter, plus a nested list of welfare entries. Nothing here computes, validates or
 * converts anything. Each setter stores its argument as given, and each getter returns the stored
 * value unchanged, so the object is filled field by field and read back as it was filled. Almost
 * every value is kept as a String, including those that read as amounts or coordinates. Only
 * is_delivery is an int, and welfare_list is a list of WelfareListBean.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * Field names are in snake_case, and the accessor names repeat them after get or set. Any
 * reflection-based mapping that reads either field names or get/set pairs depends on these exact
 * spellings, so rename both sides together.
 */
public class ApiGZXQ {
    /**
     * Kept as a String even though it reads like a key, so compare it with equals rather than ==.
     */
    private String job_index;
    private String job_company;
    private String job_name;
    private String job_classify;
    /**
     * Stored as text, so no arithmetic or range applies here. A caller needing a number must parse
     * it and handle null or non-numeric content first.
     */
    private String job_wage;
    private String job_knowledge;
    private String job_year;
    private String job_position;
    private String job_require;
    /**
     * Text, not a date type, and no format is enforced. Sorting by this value compares characters,
     * not times.
     */
    private String job_release_time;
    /**
     * A String rather than an int, so status checks are string comparisons and an unset status is
     * null.
     */
    private String job_status;
    private String job_city;
    private String job_county;
    /**
     * Held separately from welfare_list. The two are never reconciled here, so setting one leaves
     * the other unchanged.
     */
    private String job_welfare;
    private String company_name;
    private String job_classify_name;
    /**
     * The accessor names below repeat this exact spelling, so renaming only the field would split
     * the field-based and accessor-based views of the same value.
     */
    private String company_arrtibute_name;

    public String getJob_index() {
        return job_index;
    }

    public void setJob_index(String job_index) {
        this.job_index = job_index;
    }

    public String getJob_company() {
        return job_company;
    }

    public void setJob_company(String job_company) {
        this.job_company = job_company;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getJob_classify() {
        return job_classify;
    }

    public void setJob_classify(String job_classify) {
        this.job_classify = job_classify;
    }

    public String getJob_wage() {
        return job_wage;
    }

    public void setJob_wage(String job_wage) {
        this.job_wage = job_wage;
    }

    public String getJob_knowledge() {
        return job_knowledge;
    }

    public void setJob_knowledge(String job_knowledge) {
        this.job_knowledge = job_knowledge;
    }

    public String getJob_year() {
        return job_year;
    }

    public void setJob_year(String job_year) {
        this.job_year = job_year;
    }

    public String getJob_position() {
        return job_position;
    }

    public void setJob_position(String job_position) {
        this.job_position = job_position;
    }

    public String getJob_require() {
        return job_require;
    }

    public void setJob_require(String job_require) {
        this.job_require = job_require;
    }

    public String getJob_release_time() {
        return job_release_time;
    }

    public void setJob_release_time(String job_release_time) {
        this.job_release_time = job_release_time;
    }

    public String getJob_status() {
        return job_status;
    }

    public void setJob_status(String job_status) {
        this.job_status = job_status;
    }

    public String getJob_city() {
        return job_city;
    }

    public void setJob_city(String job_city) {
        this.job_city = job_city;
    }

    public String getJob_county() {
        return job_county;
    }

    public void setJob_county(String job_county) {
        this.job_county = job_county;
    }

    public String getJob_welfare() {
        return job_welfare;
    }

    public void setJob_welfare(String job_welfare) {
        this.job_welfare = job_welfare;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getJob_classify_name() {
        return job_classify_name;
    }

    public void setJob_classify_name(String job_classify_name) {
        this.job_classify_name = job_classify_name;
    }

    public String getCompany_arrtibute_name() {
        return company_arrtibute_name;
    }

    public void setCompany_arrtibute_name(String company_arrtibute_name) {
        this.company_arrtibute_name = company_arrtibute_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCompany_lng() {
        return company_lng;
    }

    public void setCompany_lng(String company_lng) {
        this.company_lng = company_lng;
    }

    public String getCompany_lat() {
        return company_lat;
    }

    public void setCompany_lat(String company_lat) {
        this.company_lat = company_lat;
    }

    public String getCompany_amount() {
        return company_amount;
    }

    public void setCompany_amount(String company_amount) {
        this.company_amount = company_amount;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
    }

    /**
     * Returns the stored reference itself, so edits made through it alter this object's list. It
     * is null until a list is set.
     */
    public List<WelfareListBean> getWelfare_list() {
        return welfare_list;
    }

    /**
     * Stores the given list reference without copying, so later changes the caller makes to that
     * list show up here.
     */
    public void setWelfare_list(List<WelfareListBean> welfare_list) {
        this.welfare_list = welfare_list;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows. They default
     * to null, and is_delivery defaults to 0.
     */
    private String city_name;
    private String county_name;
    private String company_address;
    /**
     * Coordinates are held as strings. Parsing null throws and parsing blank text fails, so check
     * the value before converting it to a number.
     */
    private String company_lng;
    private String company_lat;
    private String company_amount;
    private int is_delivery;
    private List<WelfareListBean> welfare_list;
    /**
     * Static, so instances can be created without an enclosing ApiGZXQ. Each instance holds one
     * index and one name, both as strings.
     */
    public static class WelfareListBean {
        private String welfare_index;
        private String welfare_name;

        public String getWelfare_index() {
            return welfare_index;
        }

        public void setWelfare_index(String welfare_index) {
            this.welfare_index = welfare_index;
        }

        public String getWelfare_name() {
            return welfare_name;
        }

        public void setWelfare_name(String welfare_name) {
            this.welfare_name = welfare_name;
        }
    }
}
