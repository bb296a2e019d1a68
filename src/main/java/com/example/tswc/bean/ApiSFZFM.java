/*
 * Holds six values in a mutable bean with get/set pairs and no other logic: four Strings, one int
 * and one boolean. Unset fields read as null, 0 or false.
 */
package com.example.tswc.bean;

public class ApiSFZFM {

    private String end_date;
    private String request_id;
    private String start_date;
    private String issue;
    /**
     * end_date_type is an int, unlike the String end_date. Its value is not checked here, and it
     * reads 0 when unset.
     */
    private int end_date_type;
    private boolean success;

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public int getEnd_date_type() {
        return end_date_type;
    }

    public void setEnd_date_type(int end_date_type) {
        this.end_date_type = end_date_type;
    }

    /**
     * Named isSuccess rather than getSuccess, the JavaBeans form for a boolean, so the property
     * name is success. It reads false when never set.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
