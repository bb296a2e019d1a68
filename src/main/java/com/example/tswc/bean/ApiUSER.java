/*
 * Holds one user's name, phone, photo, cash, integral and referrer phone, all as strings with
 * plain getters and setters.
 */
package com.example.tswc.bean;

/** 用户信息（getUserInfo） */
public class ApiUSER {

    private String name;
    private String phone;
    private String photo;
    /**
     * cash and integral are text, so sums or comparisons need a parse, and a non-numeric value
     * would fail there.
     */
    private String cash;
    private String integral;
    /**
     * Null until set, and nothing here checks its format.
     */
    private String referrer_phone;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public String getCash() { return cash; }
    public void setCash(String cash) { this.cash = cash; }
    public String getIntegral() { return integral; }
    public void setIntegral(String integral) { this.integral = integral; }
    public String getReferrer_phone() { return referrer_phone; }
    public void setReferrer_phone(String referrer_phone) { this.referrer_phone = referrer_phone; }
}
