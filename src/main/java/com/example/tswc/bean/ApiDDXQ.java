/*
 * Extends a course order row with its order and pay times, payment type name, and refund status,
 * time and reason. One object therefore carries both the list fields and the detail fields.
 */
package com.example.tswc.bean;

/** 课程订单详情（schoolOrderInfo）：订单列表行再加时间、支付方式、退款信息 */
public class ApiDDXQ extends ApiDDLB.ListBean {

    /**
     * All fields are raw strings; any time formatting is left to the caller.
     */
    private String school_order_time;
    private String school_order_paytime;
    private String paytype_name;
    /**
     * The refund fields are separate from the inherited order status and stay null until set.
     */
    private String refund_status;
    private String refund_time;
    private String refund_reason;

    public String getSchool_order_time() { return school_order_time; }
    public void setSchool_order_time(String school_order_time) { this.school_order_time = school_order_time; }
    public String getSchool_order_paytime() { return school_order_paytime; }
    public void setSchool_order_paytime(String school_order_paytime) { this.school_order_paytime = school_order_paytime; }
    public String getPaytype_name() { return paytype_name; }
    public void setPaytype_name(String paytype_name) { this.paytype_name = paytype_name; }
    public String getRefund_status() { return refund_status; }
    public void setRefund_status(String refund_status) { this.refund_status = refund_status; }
    public String getRefund_time() { return refund_time; }
    public void setRefund_time(String refund_time) { this.refund_time = refund_time; }
    public String getRefund_reason() { return refund_reason; }
    public void setRefund_reason(String refund_reason) { this.refund_reason = refund_reason; }
}
