/*
 * Holds developer details: a company flag, plus name, phone and website strings, with getters and
 * setters.
 */
package com.example.tswc.bean;

/** 启动配置（zhconfig，存于 "JSON"）中的开发者信息 */
public class ApiJSON {

    /**
     * A boolean, so its getter is isDevelop_company and it defaults to false when never set.
     */
    private boolean develop_company;
    private String develop_name;
    private String develop_tel;
    private String develop_website;

    public boolean isDevelop_company() { return develop_company; }
    public void setDevelop_company(boolean develop_company) { this.develop_company = develop_company; }
    public String getDevelop_name() { return develop_name; }
    public void setDevelop_name(String develop_name) { this.develop_name = develop_name; }
    public String getDevelop_tel() { return develop_tel; }
    public void setDevelop_tel(String develop_tel) { this.develop_tel = develop_tel; }
    public String getDevelop_website() { return develop_website; }
    public void setDevelop_website(String develop_website) { this.develop_website = develop_website; }
}
