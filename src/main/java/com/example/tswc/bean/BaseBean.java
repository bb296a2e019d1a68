/*
 * Subclasses such as ApiTPSC add nothing, so they reuse these four fields as they are.
 */
package com.example.tswc.bean;

/**
 * 接口返回的外层：success、msg、cmd，data 保留为 JSON 文本，由调用方再解析。
 */
public class BaseBean {
    /**
     * Defaults to false when unset, so a missing flag reads as a failure.
     */
    private boolean success;
    private String msg;
    private String cmd;
    /**
     * Null until setData runs, so a caller must check it before parsing.
     */
    private String data;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getCmd() { return cmd; }
    public void setCmd(String cmd) { this.cmd = cmd; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
