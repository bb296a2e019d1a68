/*
 * Holds one flat record of String fields and a list of ListBean entries. Each entry is a small set
 * of course values with a teacher_name of its own. Every accessor simply stores or returns its
 * field, and no value is parsed, trimmed or checked. All fields start as null, including list, so
 * callers must guard against unset data before using them.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiLSXQ {

    private String check_time;
    private String employee_id;
    private String out_time;
    private String refuse_reason;
    private String school_id;
    /**
     * sort is text, so ordering records with String.compareTo puts "10" before "9". Numeric
     * ordering needs the value parsed first.
     */
    private String sort;
    private String submit_time;
    /**
     * Age, phone and the time fields are also stored as text, and no format or range is enforced
     * here.
     */
    private String teacher_age;
    private String teacher_desc;
    private String teacher_entry_time;
    private String teacher_id;
    private String teacher_name;
    private String teacher_photo;
    private String teacher_sex;
    private String teacher_status;
    private String teacher_tel;
    private String teacher_title;
    /**
     * Null until setList runs, and setList keeps the caller's list rather than a copy.
     */
    private List<ListBean> list;

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getOut_time() {
        return out_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getTeacher_age() {
        return teacher_age;
    }

    public void setTeacher_age(String teacher_age) {
        this.teacher_age = teacher_age;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public void setTeacher_desc(String teacher_desc) {
        this.teacher_desc = teacher_desc;
    }

    public String getTeacher_entry_time() {
        return teacher_entry_time;
    }

    public void setTeacher_entry_time(String teacher_entry_time) {
        this.teacher_entry_time = teacher_entry_time;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_photo() {
        return teacher_photo;
    }

    public void setTeacher_photo(String teacher_photo) {
        this.teacher_photo = teacher_photo;
    }

    public String getTeacher_sex() {
        return teacher_sex;
    }

    public void setTeacher_sex(String teacher_sex) {
        this.teacher_sex = teacher_sex;
    }

    public String getTeacher_status() {
        return teacher_status;
    }

    public void setTeacher_status(String teacher_status) {
        this.teacher_status = teacher_status;
    }

    public String getTeacher_tel() {
        return teacher_tel;
    }

    public void setTeacher_tel(String teacher_tel) {
        this.teacher_tel = teacher_tel;
    }

    public String getTeacher_title() {
        return teacher_title;
    }

    public void setTeacher_title(String teacher_title) {
        this.teacher_title = teacher_title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an ApiLSXQ instance, and it holds no reference
     * to a parent.
     */
    public static class ListBean {
        private String course_album;
        private String course_id;
        private String course_name;
        /**
         * Held as a String, so summing prices across list needs each value parsed, and a null
         * entry must be skipped or given a default.
         */
        private String course_price;
        /**
         * This teacher_name is separate from the outer teacher_name, and setting one never changes
         * the other.
         */
        private String teacher_name;

        public String getCourse_album() {
            return course_album;
        }

        public void setCourse_album(String course_album) {
            this.course_album = course_album;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getCourse_price() {
            return course_price;
        }

        public void setCourse_price(String course_price) {
            this.course_price = course_price;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }
    }
}
