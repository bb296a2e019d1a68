/*
 * Holds two strings, a name and a num, with plain accessors and no parsing or validation of either
 * value.
 */
package com.example.tswc.bean;

/** 身份证正面识别（getImageInfo, side=face） */
public class ApiSFZZM {

    private String name;
    private String num;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
}
