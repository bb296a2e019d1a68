/*
 * Carries one record made of thirty-one String attributes, three int counters, a Boolean flag, a
 * list of strings, and two lists of nested records, ListBean and TeacherListBean. Every member is
 * a private field behind a public get/set pair that stores or returns the value exactly as given.
 * Nothing is parsed, checked or derived. Values go in through setters and are read back through
 * getters, so the methods need no call order and share no state beyond their own field. Anything
 * never set keeps the Java default: null for String, List and Boolean, and 0 for int.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every instance starts empty and is filled
 * one setter at a time. equals and hashCode come from Object, so two instances holding identical
 * values still compare unequal and act as different keys in a HashMap or HashSet.
 */
public class ApiSPXQ {

    /**
     * All fields from here through famous_teacher_index are plain String, including ones such as
     * teacher_count whose names read as counts. The class never converts them, so a caller needing
     * a number must parse the text itself and cope with null and non-numeric input. For example,
     * Integer.parseInt("12") gives 12, while Integer.parseInt(null) throws NumberFormatException.
     */
    private String verify_school;
    private String school_id;
    private String consumer_id;
    private String school_name;
    private String school_name_two;
    private String school_tag;
    private String school_logo;
    private String school_contacts;
    private String school_tel;
    private String school_address;
    /**
     * school_lat and school_lng stay text as well. Double.parseDouble turns "30.5" into 30.5 but
     * throws NullPointerException on null, unlike Integer.parseInt, which throws
     * NumberFormatException for the same input.
     */
    private String school_lat;
    private String school_lng;
    private String school_student;
    /**
     * teacher_count is a String while video_count below is an int. A missing teacher_count
     * therefore reads as null, but a missing video_count reads as 0, so code that treats both as
     * counts has to test for absence in two different ways.
     */
    private String teacher_count;
    private String chuangban_time;
    private String zhandi_mianji;
    private String xiaoxun;
    private String kemu_count;
    private String school_classify;
    private String banji_count;
    private String school_image;
    private String school_desc;
    private String school_city;
    private String school_county;
    private String school_province;
    private String classify_name;
    private String province_name;
    private String city_name;
    private String county_name;
    private String tag_name;
    private String famous_teacher_index;
    /**
     * The three int fields cannot hold null. getVideo_count(), getVerify_user_len() and
     * getVerify_user() return 0 both when the value was set to 0 and when it was never set, and
     * the bean keeps no flag that tells these cases apart.
     */
    private int video_count;
    private int verify_user_len;
    private int verify_user;
    /**
     * school_banner, list and teacher_list are null until their setters run, not empty lists.
     * Iterating a getter's result without a null check therefore throws NullPointerException.
     */
    private List<String> school_banner;
    private List<ListBean> list;
    private List<TeacherListBean> teacher_list;

    /**
     * add_integral is a boxed Boolean with three states: TRUE, FALSE, and null when never set.
     * Writing if (bean.getAdd_integral()) unboxes it and throws NullPointerException in the null
     * case, whereas Boolean.TRUE.equals(bean.getAdd_integral()) treats null as false.
     */
    private Boolean add_integral;

    public Boolean getAdd_integral() {
        return add_integral;
    }

    public void setAdd_integral(Boolean add_integral) {
        this.add_integral = add_integral;
    }

    public String getVerify_school() {
        return verify_school;
    }

    public void setVerify_school(String verify_school) {
        this.verify_school = verify_school;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_name_two() {
        return school_name_two;
    }

    public void setSchool_name_two(String school_name_two) {
        this.school_name_two = school_name_two;
    }

    public String getSchool_tag() {
        return school_tag;
    }

    public void setSchool_tag(String school_tag) {
        this.school_tag = school_tag;
    }

    public String getSchool_logo() {
        return school_logo;
    }

    public void setSchool_logo(String school_logo) {
        this.school_logo = school_logo;
    }

    public String getSchool_contacts() {
        return school_contacts;
    }

    public void setSchool_contacts(String school_contacts) {
        this.school_contacts = school_contacts;
    }

    public String getSchool_tel() {
        return school_tel;
    }

    public void setSchool_tel(String school_tel) {
        this.school_tel = school_tel;
    }

    public String getSchool_address() {
        return school_address;
    }

    public void setSchool_address(String school_address) {
        this.school_address = school_address;
    }

    public String getSchool_lat() {
        return school_lat;
    }

    public void setSchool_lat(String school_lat) {
        this.school_lat = school_lat;
    }

    public String getSchool_lng() {
        return school_lng;
    }

    public void setSchool_lng(String school_lng) {
        this.school_lng = school_lng;
    }

    public String getSchool_student() {
        return school_student;
    }

    public void setSchool_student(String school_student) {
        this.school_student = school_student;
    }

    public String getTeacher_count() {
        return teacher_count;
    }

    public void setTeacher_count(String teacher_count) {
        this.teacher_count = teacher_count;
    }

    public String getChuangban_time() {
        return chuangban_time;
    }

    public void setChuangban_time(String chuangban_time) {
        this.chuangban_time = chuangban_time;
    }

    public String getZhandi_mianji() {
        return zhandi_mianji;
    }

    public void setZhandi_mianji(String zhandi_mianji) {
        this.zhandi_mianji = zhandi_mianji;
    }

    public String getXiaoxun() {
        return xiaoxun;
    }

    public void setXiaoxun(String xiaoxun) {
        this.xiaoxun = xiaoxun;
    }

    public String getKemu_count() {
        return kemu_count;
    }

    public void setKemu_count(String kemu_count) {
        this.kemu_count = kemu_count;
    }

    public String getSchool_classify() {
        return school_classify;
    }

    public void setSchool_classify(String school_classify) {
        this.school_classify = school_classify;
    }

    public String getBanji_count() {
        return banji_count;
    }

    public void setBanji_count(String banji_count) {
        this.banji_count = banji_count;
    }

    public String getSchool_image() {
        return school_image;
    }

    public void setSchool_image(String school_image) {
        this.school_image = school_image;
    }

    public String getSchool_desc() {
        return school_desc;
    }

    public void setSchool_desc(String school_desc) {
        this.school_desc = school_desc;
    }

    public String getSchool_city() {
        return school_city;
    }

    public void setSchool_city(String school_city) {
        this.school_city = school_city;
    }

    public String getSchool_county() {
        return school_county;
    }

    public void setSchool_county(String school_county) {
        this.school_county = school_county;
    }

    public String getSchool_province() {
        return school_province;
    }

    public void setSchool_province(String school_province) {
        this.school_province = school_province;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getFamous_teacher_index() {
        return famous_teacher_index;
    }

    public void setFamous_teacher_index(String famous_teacher_index) {
        this.famous_teacher_index = famous_teacher_index;
    }

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public int getVerify_user_len() {
        return verify_user_len;
    }

    public void setVerify_user_len(int verify_user_len) {
        this.verify_user_len = verify_user_len;
    }

    public int getVerify_user() {
        return verify_user;
    }

    public void setVerify_user(int verify_user) {
        this.verify_user = verify_user;
    }

    public List<String> getSchool_banner() {
        return school_banner;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy. Later adds or removes on
     * that list appear through getSchool_banner(), and changes made through the getter's result
     * reach the caller's list too. The same holds for setList and setTeacher_list.
     */
    public void setSchool_banner(List<String> school_banner) {
        this.school_banner = school_banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<TeacherListBean> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherListBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    /**
     * A static nested class, so it is created as new ApiSPXQ.ListBean() with no outer instance and
     * holds no reference to one. Other classes in this package declare their own nested ListBean;
     * these are distinct types that cannot be assigned to one another, so imports must name the
     * outer class.
     */
    public static class ListBean {

        private String course_id;
        private String course_name;
        private String start_time;
        /**
         * course_price is text. For money arithmetic convert it first: new
         * java.math.BigDecimal("12.50") keeps both decimal places exactly, which a double cannot
         * do for every decimal value. A null price makes the BigDecimal constructor throw
         * NullPointerException.
         */
        private String course_price;
        private String course_album;
        private String course_status;
        /**
         * course_teacher_id and teacher_name are plain text held by the course record. A ListBean
         * holds no reference to any TeacherListBean, so changing an element of teacher_list leaves
         * these values unchanged.
         */
        private String course_teacher_id;
        private String teacher_name;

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

        public String getCourse_price() {
            return course_price;
        }

        public void setCourse_price(String course_price) {
            this.course_price = course_price;
        }

        public String getCourse_album() {
            return course_album;
        }

        public void setCourse_album(String course_album) {
            this.course_album = course_album;
        }

        public String getCourse_status() {
            return course_status;
        }

        public void setCourse_status(String course_status) {
            this.course_status = course_status;
        }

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
    }

    public static class TeacherListBean {

        private String teacher_id;
        private String teacher_tel;
        private String teacher_name;
        private String teacher_title;
        private String teacher_photo;
        /**
         * famous_teacher is an int defaulting to 0, while famous_teacher_id next to it is a String
         * defaulting to null. An unset record therefore reports 0 for one and null for the other.
         */
        private int famous_teacher;
        private String famous_teacher_id;

        public String getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getTeacher_tel() {
            return teacher_tel;
        }

        public void setTeacher_tel(String teacher_tel) {
            this.teacher_tel = teacher_tel;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_title() {
            return teacher_title;
        }

        public void setTeacher_title(String teacher_title) {
            this.teacher_title = teacher_title;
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
