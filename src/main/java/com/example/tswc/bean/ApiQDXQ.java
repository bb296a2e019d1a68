/*
 * Holds a set of values as a mutable bean with no logic: top-level String and int fields, each
 * read and written only through its own get/set pair, plus a list of nested ListBean entries.
 * Nothing is computed or checked. Every getter returns what the matching setter last stored, or
 * the Java default if the setter was never called: null for String and List, 0 for int. The int
 * and String fields are declared in blocks that share parts of their names. Each list entry
 * carries its own yaer, week, day and int flag values.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * Accessors come first in the body and the fields come later. Java resolves fields anywhere in the
 * class, so this order has no effect on behaviour or on initial values.
 */
public class ApiQDXQ {

    /**
     * Stays null until setXuefen_url is called; the accessor pair for it is near the end of the
     * class.
     */
    private String xuefen_url;

    /**
     * Returns the raw int with no interpretation. It reads 0 both when never set and when set to
     * 0, so this value alone cannot tell those two cases apart.
     */
    public int getUpload_head() {
        return upload_head;
    }

    public void setUpload_head(int upload_head) {
        this.upload_head = upload_head;
    }

    /**
     * Kept as a String rather than a number, so a caller that needs arithmetic must parse it and
     * handle null or non-numeric text itself.
     */
    public String getHead_integral() {
        return head_integral;
    }

    public void setHead_integral(String head_integral) {
        this.head_integral = head_integral;
    }

    public int getUpload_name() {
        return upload_name;
    }

    public void setUpload_name(int upload_name) {
        this.upload_name = upload_name;
    }

    public String getName_integral() {
        return name_integral;
    }

    public void setName_integral(String name_integral) {
        this.name_integral = name_integral;
    }

    public int getUpload_card() {
        return upload_card;
    }

    public void setUpload_card(int upload_card) {
        this.upload_card = upload_card;
    }

    public String getCard_integral() {
        return card_integral;
    }

    public void setCard_integral(String card_integral) {
        this.card_integral = card_integral;
    }

    public String getCard_integral_text() {
        return card_integral_text;
    }

    public void setCard_integral_text(String card_integral_text) {
        this.card_integral_text = card_integral_text;
    }

    public int getShare_single() {
        return share_single;
    }

    public void setShare_single(int share_single) {
        this.share_single = share_single;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public String getShare_single_integral() {
        return share_single_integral;
    }

    public void setShare_single_integral(String share_single_integral) {
        this.share_single_integral = share_single_integral;
    }

    public int getRegister() {
        return register;
    }

    public void setRegister(int register) {
        this.register = register;
    }

    public String getRegister_text() {
        return register_text;
    }

    public void setRegister_text(String register_text) {
        this.register_text = register_text;
    }

    public String getRegister_integral() {
        return register_integral;
    }

    public void setRegister_integral(String register_integral) {
        this.register_integral = register_integral;
    }

    public int getStudent() {
        return student;
    }

    public void setStudent(int student) {
        this.student = student;
    }

    public String getStudent_text() {
        return student_text;
    }

    public void setStudent_text(String student_text) {
        this.student_text = student_text;
    }

    public String getStudent_integral() {
        return student_integral;
    }

    public void setStudent_integral(String student_integral) {
        this.student_integral = student_integral;
    }

    public int getCompany_verify() {
        return company_verify;
    }

    public void setCompany_verify(int company_verify) {
        this.company_verify = company_verify;
    }

    public String getCompany_verify_integral() {
        return company_verify_integral;
    }

    public void setCompany_verify_integral(String company_verify_integral) {
        this.company_verify_integral = company_verify_integral;
    }

    public String getCompany_verify_text() {
        return company_verify_text;
    }

    public void setCompany_verify_text(String company_verify_text) {
        this.company_verify_text = company_verify_text;
    }

    /**
     * The download_verify block has an int and an _integral String but no _text field, unlike the
     * school, teacher and company blocks.
     */
    public int getDownload_verify() {
        return download_verify;
    }

    public void setDownload_verify(int download_verify) {
        this.download_verify = download_verify;
    }

    public String getDownload_verify_integral() {
        return download_verify_integral;
    }

    public void setDownload_verify_integral(String download_verify_integral) {
        this.download_verify_integral = download_verify_integral;
    }

    public int getTeacher_verify() {
        return teacher_verify;
    }

    public void setTeacher_verify(int teacher_verify) {
        this.teacher_verify = teacher_verify;
    }

    public String getTeacher_verify_integral() {
        return teacher_verify_integral;
    }

    public void setTeacher_verify_integral(String teacher_verify_integral) {
        this.teacher_verify_integral = teacher_verify_integral;
    }

    public String getTeacher_verify_text() {
        return teacher_verify_text;
    }

    public void setTeacher_verify_text(String teacher_verify_text) {
        this.teacher_verify_text = teacher_verify_text;
    }

    public int getSchool_verify() {
        return school_verify;
    }

    public void setSchool_verify(int school_verify) {
        this.school_verify = school_verify;
    }

    public String getSchool_verify_integral() {
        return school_verify_integral;
    }

    public void setSchool_verify_integral(String school_verify_integral) {
        this.school_verify_integral = school_verify_integral;
    }

    public String getSchool_verify_text() {
        return school_verify_text;
    }

    public void setSchool_verify_text(String school_verify_text) {
        this.school_verify_text = school_verify_text;
    }

    /**
     * This is the only accessor pair with a camel-cased name, so its JavaBeans property name is
     * courseOrder rather than an underscored form like the rest.
     */
    public int getCourseOrder() {
        return courseOrder;
    }

    public void setCourseOrder(int courseOrder) {
        this.courseOrder = courseOrder;
    }

    /**
     * Ungrouped top-level fields: title, url, integral, course_integral and sign_integral are
     * Strings, and today_sign is the only int among them.
     */
    private String title;
    private String url;
    private int today_sign;
    private String integral;
    private String course_integral;
    private String sign_integral;



    /**
     * courseOrder stands alone. From here down, each block declares one int next to one or two
     * Strings that share part of its name, for example school_verify with school_verify_integral
     * and school_verify_text.
     */
    private int courseOrder;
    private int school_verify;
    private String school_verify_integral;
    private String school_verify_text;


    private String teacher_verify_integral;
    private int teacher_verify;
    private String teacher_verify_text;


    private String company_verify_integral;
    private int company_verify;
    private String company_verify_text;

    private String download_verify_integral;
    private int download_verify;


    private String student_integral;
    private int student;
    private String student_text;

    private String register_integral;
    private int register;
    private String register_text;


    /**
     * share_single is paired with share_text and share_single_integral. share_text drops the
     * _single part, so matching fields by the full int name would miss it.
     */
    private int share_single;
    private String share_text;
    private String share_single_integral;


    /**
     * Here the int's prefix differs from its Strings: upload_card goes with card_integral and
     * card_integral_text. The next two blocks follow the same upload_ pattern with name_ and
     * head_.
     */
    private int upload_card;
    private String card_integral;
    private String card_integral_text;

    private int upload_name;
    private String name_integral;

    private int upload_head;
    private String head_integral;



    /**
     * Setters store the argument as given, with no null check, trimming or range check. An empty
     * or null String is kept and returned unchanged.
     */
    public String getSign_integral() {
        return sign_integral;
    }

    public void setSign_integral(String sign_integral) {
        this.sign_integral = sign_integral;
    }

    public String getCourse_integral() {
        return course_integral;
    }

    public void setCourse_integral(String course_integral) {
        this.course_integral = course_integral;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getToday_sign() {
        return today_sign;
    }

    public void setToday_sign(int today_sign) {
        this.today_sign = today_sign;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getXuefen_url() {
        return xuefen_url;
    }

    public void setXuefen_url(String xuefen_url) {
        this.xuefen_url = xuefen_url;
    }

    /**
     * Holds the nested entries. It is null until setList is called, so code that iterates it must
     * check for null first.
     */
    private List<ListBean> list;


    /**
     * Returns the stored List reference itself, not a copy. Adding or removing through the result
     * changes what later calls see.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's List by reference, so later changes the caller makes to that List show up
     * here too. Passing null clears it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so entries can be created without an outer ApiQDXQ instance and hold no
     * reference to one.
     */
    public static class ListBean {

        /**
         * yaer and week are Strings while day is an int, so building a full date from an entry
         * needs both parsing and numeric handling.
         */
        private String yaer;
        private String week;
        private int day;
        /**
         * sign_time, is_sign and is_today are plain ints, not booleans. Any value is accepted, and
         * each reads 0 when unset.
         */
        private int sign_time;
        private int is_sign;
        /**
         * This integral belongs to the entry and is separate from the outer class's field of the
         * same name. A static nested class cannot reach an outer instance's fields.
         */
        private String integral;
        private int is_today;

        /**
         * The property name stays yaer as spelled in the accessor, so anything that resolves it by
         * name must use that exact spelling.
         */
        public String getYaer() {
            return yaer;
        }

        public void setYaer(String yaer) {
            this.yaer = yaer;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getSign_time() {
            return sign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }

        /**
         * Returns the stored int unchanged with no mapping to true or false. Callers decide which
         * values count as signed.
         */
        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public int getIs_today() {
            return is_today;
        }

        public void setIs_today(int is_today) {
            this.is_today = is_today;
        }
    }
}
