/*
 * Holds a list of course order rows, each with an order id and index, course name and album image,
 * teacher name, price, status and a comment flag, all kept as strings. ApiDDXQ extends the row
 * type, so field changes here also reach the detail data.
 */
package com.example.tswc.bean;

import java.util.List;

/** 课程订单列表（schoolOrderList） */
public class ApiDDLB {

    /**
     * Stays null until setList is called; nothing here creates an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Getters and setters only. Nothing is parsed, so price and status reach callers as raw
     * strings.
     */
    public static class ListBean {
        private String school_order_id;
        private String school_order_index;
        private String course_name;
        private String course_album;
        private String teacher_name;
        private String school_order_price;
        /**
         * Status and is_comment are strings, so compare them as text, not as numbers.
         */
        private String school_order_status;
        private String is_comment;

        public String getSchool_order_id() { return school_order_id; }
        public void setSchool_order_id(String school_order_id) { this.school_order_id = school_order_id; }
        public String getSchool_order_index() { return school_order_index; }
        public void setSchool_order_index(String school_order_index) { this.school_order_index = school_order_index; }
        public String getCourse_name() { return course_name; }
        public void setCourse_name(String course_name) { this.course_name = course_name; }
        public String getCourse_album() { return course_album; }
        public void setCourse_album(String course_album) { this.course_album = course_album; }
        public String getTeacher_name() { return teacher_name; }
        public void setTeacher_name(String teacher_name) { this.teacher_name = teacher_name; }
        public String getSchool_order_price() { return school_order_price; }
        public void setSchool_order_price(String school_order_price) { this.school_order_price = school_order_price; }
        public String getSchool_order_status() { return school_order_status; }
        public void setSchool_order_status(String school_order_status) { this.school_order_status = school_order_status; }
        public String getIs_comment() { return is_comment; }
        public void setIs_comment(String is_comment) { this.is_comment = is_comment; }
    }
}
