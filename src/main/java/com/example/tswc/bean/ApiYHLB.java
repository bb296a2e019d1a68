/*
 * Models a full reply whose data is a list, not a single object: success, msg and cmd sit beside
 * entries that extend ApiHQYHKXX.CardInfoBean with a cardLogo string.
 */
package com.example.tswc.bean;

import java.util.List;

/** 银行卡列表（user_bank_list），整个回复 */
public class ApiYHLB {

    /**
     * Defaults to false when never set, so an unset reply reads as a failure.
     */
    private boolean success;
    private String msg;
    private String cmd;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getCmd() { return cmd; }
    public void setCmd(String cmd) { this.cmd = cmd; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean extends ApiHQYHKXX.CardInfoBean {
        private String cardLogo;

        public String getCardLogo() { return cardLogo; }
        public void setCardLogo(String cardLogo) { this.cardLogo = cardLogo; }
    }
}
