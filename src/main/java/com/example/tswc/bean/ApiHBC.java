/*
 * Holds one activity record as plain fields: an id, a type, four cash values kept as strings and a
 * list of description lines. Setters store values as given and getters return them unchanged. No
 * check relates min_cash, max_cash, activity_cash and user_cash to one another.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiHBC {
    private String activity_id;
    private String merchant_activity_type;
    private String activity_cash;
    /**
     * The cash bounds are text, so comparing them as strings orders by characters, not by amount;
     * for example, "10" sorts before "9".
     */
    private String min_cash;
    private String max_cash;
    private String user_cash;
    private List<String> activity_desc;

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

    public String getActivity_cash() {
        return activity_cash;
    }

    public void setActivity_cash(String activity_cash) {
        this.activity_cash = activity_cash;
    }

    public String getMin_cash() {
        return min_cash;
    }

    public void setMin_cash(String min_cash) {
        this.min_cash = min_cash;
    }

    public String getMax_cash() {
        return max_cash;
    }

    public void setMax_cash(String max_cash) {
        this.max_cash = max_cash;
    }

    public String getUser_cash() {
        return user_cash;
    }

    public void setUser_cash(String user_cash) {
        this.user_cash = user_cash;
    }

    /**
     * Returns the stored list itself, so edits through it change this object. It is null until
     * set.
     */
    public List<String> getActivity_desc() {
        return activity_desc;
    }

    public void setActivity_desc(List<String> activity_desc) {
        this.activity_desc = activity_desc;
    }
}
