/*
 * Models a three-level tree made of the root node, its ChildrenBeanX children and their
 * ChildrenBean leaves, and each level carries a text label and a value string. The two inner
 * classes differ only in that the leaf level has no children list, so the tree stops at depth
 * three.
 */
package com.example.tswc.bean;

import java.util.List;

/** 省市区树（region.php?c=getNewRegion） */
public class ApiSSQ {

    private String text;
    private String value;
    private List<ChildrenBeanX> children;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public List<ChildrenBeanX> getChildren() { return children; }
    public void setChildren(List<ChildrenBeanX> children) { this.children = children; }

    public static class ChildrenBeanX {
        private String text;
        private String value;
        /**
         * Null both for a node without children and for one never filled in, so walk it only after
         * a null check.
         */
        private List<ChildrenBean> children;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public List<ChildrenBean> getChildren() { return children; }
        public void setChildren(List<ChildrenBean> children) { this.children = children; }

        public static class ChildrenBean {
            private String text;
            private String value;

            public String getText() { return text; }
            public void setText(String text) { this.text = text; }
            public String getValue() { return value; }
            public void setValue(String value) { this.value = value; }
        }
    }
}
