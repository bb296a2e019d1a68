/*
 * Describes one payment choice: a title, subtitle, icon, an int pay_type code and an int display
 * value, plus a selection flag kept on the object itself.
 */
package com.example.tswc.bean;

public class ApiZFLB {
    private String class_name;
    private String class_subtitle;
    private String icon;
    private int pay_type;
    private int display;
    /**
     * Not part of the other data. It starts false on every new object, and only setSelected
     * changes it, so an item's selection state is held on that instance.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_subtitle() {
        return class_subtitle;
    }

    public void setClass_subtitle(String class_subtitle) {
        this.class_subtitle = class_subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }
}
