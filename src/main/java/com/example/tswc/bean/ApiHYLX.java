/*
 * Two-level list of named groups. Each group has child options that extend ApiFLLB.ListBean and
 * add a selected flag.
 */
package com.example.tswc.bean;

import java.util.ArrayList;

/** 行业两级选择（jobClassify type 4） */
public class ApiHYLX {

    /**
     * Uses ArrayList rather than List in its signatures, so the setters need that concrete type.
     */
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() { return list; }
    public void setList(ArrayList<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String name;
        private ArrayList<ChildBean> child;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public ArrayList<ChildBean> getChild() { return child; }
        public void setChild(ArrayList<ChildBean> child) { this.child = child; }

        public static class ChildBean extends ApiFLLB.ListBean {
            /**
             * Defaults to false; nothing here keeps selections consistent across children.
             */
            private boolean selected;

            public boolean isSelected() { return selected; }
            public void setSelected(boolean selected) { this.selected = selected; }
        }
    }
}
