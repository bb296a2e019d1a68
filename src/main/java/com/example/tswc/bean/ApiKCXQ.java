/*
 * Carries one record made of String fields, an int, a Boolean and two lists, the second of which
 * holds TeacherListBean entries. Every accessor only stores or returns its field. Prices and times
 * such as course_price, try_price and start_time stay as text for callers to parse. Both lists are
 * stored by reference and stay null until set, and the boxed add_integral can be null where the
 * primitive focus cannot.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiKCXQ {

    private String verify_status;
    private String course_id;
    private String course_name;
    private String start_time;
    private String course_album;
    private String course_content;
    /**
     * course_price and try_price are plain Strings. Comparing them as text orders "10" before "9",
     * so numeric comparison needs parsing first.
     */
    private String course_price;
    /**
     * course_teacher_id appears both here and on each TeacherListBean. Nothing here keeps the two
     * in step or checks that they match.
     */
    private String course_teacher_id;
    private String course_class;
    private String video;
    private String course_address;
    private String other_introduce;
    private String try_price;
    private String try_time;
    private String try_attention;
    /**
     * Primitive int, so it defaults to 0 and can never read as null.
     */
    private int focus;
    /**
     * Null until set. setCourse_banner keeps the passed list itself, so changes the caller makes
     * afterwards show through getCourse_banner.
     */
    private List<String> course_banner;
    private List<TeacherListBean> teacher_list;
    /**
     * Boxed Boolean, so it has three states: null when never set, true and false. Writing if
     * (getAdd_integral()) unboxes the value and throws NullPointerException on null, while
     * Boolean.TRUE.equals(getAdd_integral()) treats null as false.
     */
    private Boolean add_integral;

    public Boolean getAdd_integral() {
        return add_integral;
    }

    public void setAdd_integral(Boolean add_integral) {
        this.add_integral = add_integral;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCourse_album() {
        return course_album;
    }

    public void setCourse_album(String course_album) {
        this.course_album = course_album;
    }

    public String getCourse_content() {
        return course_content;
    }

    public void setCourse_content(String course_content) {
        this.course_content = course_content;
    }

    public String getCourse_price() {
        return course_price;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public String getCourse_teacher_id() {
        return course_teacher_id;
    }

    public void setCourse_teacher_id(String course_teacher_id) {
        this.course_teacher_id = course_teacher_id;
    }

    public String getCourse_class() {
        return course_class;
    }

    public void setCourse_class(String course_class) {
        this.course_class = course_class;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCourse_address() {
        return course_address;
    }

    public void setCourse_address(String course_address) {
        this.course_address = course_address;
    }

    public String getOther_introduce() {
        return other_introduce;
    }

    public void setOther_introduce(String other_introduce) {
        this.other_introduce = other_introduce;
    }

    public String getTry_price() {
        return try_price;
    }

    public void setTry_price(String try_price) {
        this.try_price = try_price;
    }

    public String getTry_time() {
        return try_time;
    }

    public void setTry_time(String try_time) {
        this.try_time = try_time;
    }

    public String getTry_attention() {
        return try_attention;
    }

    public void setTry_attention(String try_attention) {
        this.try_attention = try_attention;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public List<String> getCourse_banner() {
        return course_banner;
    }

    public void setCourse_banner(List<String> course_banner) {
        this.course_banner = course_banner;
    }

    public List<TeacherListBean> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherListBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    /**
     * Static nested record for one entry of teacher_list. It can be created without an ApiKCXQ
     * instance and holds no link back to the course that lists it.
     */
    public static class TeacherListBean {
        private String course_teacher_id;
        private String teacher_name;
        private String teacher_desc;
        private String teacher_photo;
        /**
         * famous_teacher is an int that starts at 0, while famous_teacher_id is a String that
         * starts as null. No code here ties one to the other.
         */
        private int famous_teacher;
        private String famous_teacher_id;

        public String getCourse_teacher_id() {
            return course_teacher_id;
        }

        public void setCourse_teacher_id(String course_teacher_id) {
            this.course_teacher_id = course_teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_desc() {
            return teacher_desc;
        }

        public void setTeacher_desc(String teacher_desc) {
            this.teacher_desc = teacher_desc;
        }

        public String getTeacher_photo() {
            return teacher_photo;
        }

        public void setTeacher_photo(String teacher_photo) {
            this.teacher_photo = teacher_photo;
        }

        public int getFamous_teacher() {
            return famous_teacher;
        }

        public void setFamous_teacher(int famous_teacher) {
            this.famous_teacher = famous_teacher;
        }

        public String getFamous_teacher_id() {
            return famous_teacher_id;
        }

        public void setFamous_teacher_id(String famous_teacher_id) {
            this.famous_teacher_id = famous_teacher_id;
        }
    }
}
