/*
 * Holds a name and a photo string with plain accessors, and both stay null until their setters
 * run.
 */
package com.example.tswc.bean;

/** 按手机号查到的用户（checkPhone） */
public class ApiTJRXX {

    private String name;
    private String photo;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
}
