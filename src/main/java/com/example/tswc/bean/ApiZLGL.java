/*
 * Holds one merchant's profile as strings: name, logo and image, contacts and phone, opening
 * hours, address with province, city and county given both as ids and as names, map coordinates,
 * industry category ids and names, and per-person spend and rebate values. No field is parsed,
 * checked or derived from another.
 */
package com.example.tswc.bean;

public class ApiZLGL {
    private String merchant_image; //商家图片
    private String merchant_industry_name; //商家行业小类名字
    private String logo;//商家logo
    /**
     * Longitude and latitude are strings. Placing the merchant on a map needs both parsed, and a
     * null or blank value fails there, not here.
     */
    private String merchant_longitude;//商家经度
    /**
     * Province, city and county ids are stored separately from their names. The bean does not keep
     * an id and its name in step, so updating one leaves the other as it was.
     */
    private String merchant_province;//商家省份id
    /**
     * Rate kept as text, so it must be parsed before use. Whether it is a fraction or a percentage
     * is not fixed by this class.
     */
    private String user_percent;//额外返利率
    private String merchant_county;//商家地区id
    private String merchant_city;//商家城市id
    /**
     * Amount kept as text with no currency or format enforced.
     */
    private String per_consumption;//人均消费
    private String merchant_address;//地址
    private String merchant_tel;//客服电话
    private String merchant_latitude;//商家纬度
    private String merchant_contacts;//联系人
    private String merchant_worktime;//营业时间
    private String city_name;//城市
    private String county_name;//地区
    private String province_name;//省份
    /**
     * Industry id and parent id each have a separate name field. Setting an id does not change the
     * matching name.
     */
    private String merchant_industry;//行业小类
    private String merchant_industry_parent;//行业大类
    private String merchant_industry_parent_name;//行业大类名字
    private String merchant_id;//商家id
    private String merchant_name;//商家名称

    /**
     * Accessor pairs follow a different order from the field list, so locate them by name.
     */
    public String getMerchant_image() {
        return merchant_image;
    }

    public void setMerchant_image(String merchant_image) {
        this.merchant_image = merchant_image;
    }

    public String getMerchant_industry_name() {
        return merchant_industry_name;
    }

    public void setMerchant_industry_name(String merchant_industry_name) {
        this.merchant_industry_name = merchant_industry_name;
    }

    public String getMerchant_county() {
        return merchant_county;
    }

    public void setMerchant_county(String merchant_county) {
        this.merchant_county = merchant_county;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getPer_consumption() {
        return per_consumption;
    }

    public void setPer_consumption(String per_consumption) {
        this.per_consumption = per_consumption;
    }

    public String getMerchant_contacts() {
        return merchant_contacts;
    }

    public void setMerchant_contacts(String merchant_contacts) {
        this.merchant_contacts = merchant_contacts;
    }

    public String getMerchant_province() {
        return merchant_province;
    }

    public void setMerchant_province(String merchant_province) {
        this.merchant_province = merchant_province;
    }

    public String getMerchant_industry_parent_name() {
        return merchant_industry_parent_name;
    }

    public void setMerchant_industry_parent_name(String merchant_industry_parent_name) {
        this.merchant_industry_parent_name = merchant_industry_parent_name;
    }

    public String getMerchant_industry_parent() {
        return merchant_industry_parent;
    }

    public void setMerchant_industry_parent(String merchant_industry_parent) {
        this.merchant_industry_parent = merchant_industry_parent;
    }

    public String getMerchant_tel() {
        return merchant_tel;
    }

    public void setMerchant_tel(String merchant_tel) {
        this.merchant_tel = merchant_tel;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_city() {
        return merchant_city;
    }

    public void setMerchant_city(String merchant_city) {
        this.merchant_city = merchant_city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getUser_percent() {
        return user_percent;
    }

    public void setUser_percent(String user_percent) {
        this.user_percent = user_percent;
    }

    public String getMerchant_industry() {
        return merchant_industry;
    }

    public void setMerchant_industry(String merchant_industry) {
        this.merchant_industry = merchant_industry;
    }

    public String getMerchant_address() {
        return merchant_address;
    }

    public void setMerchant_address(String merchant_address) {
        this.merchant_address = merchant_address;
    }

    public String getMerchant_worktime() {
        return merchant_worktime;
    }

    public void setMerchant_worktime(String merchant_worktime) {
        this.merchant_worktime = merchant_worktime;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    /**
     * Returns the raw string, possibly null, with no range or numeric check.
     */
    public String getMerchant_longitude() {
        return merchant_longitude;
    }

    public void setMerchant_longitude(String merchant_longitude) {
        this.merchant_longitude = merchant_longitude;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMerchant_latitude() {
        return merchant_latitude;
    }

    public void setMerchant_latitude(String merchant_latitude) {
        this.merchant_latitude = merchant_latitude;
    }
}
