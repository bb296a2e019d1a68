/*
 * Groups three independent result lists, for courses, schools and teachers, each typed by its own
 * nested bean; any of the three may be null when unset.
 */
package com.example.tswc.bean;

import java.util.List;

/** 搜索结果（search） */
public class ApiSS {

    private List<CourseListBean> course_list;
    private List<SchoolListBean> school_list;
    private List<TeacherListBean> teacher_list;

    public List<CourseListBean> getCourse_list() { return course_list; }
    public void setCourse_list(List<CourseListBean> course_list) { this.course_list = course_list; }
    public List<SchoolListBean> getSchool_list() { return school_list; }
    public void setSchool_list(List<SchoolListBean> school_list) { this.school_list = school_list; }
    public List<TeacherListBean> getTeacher_list() { return teacher_list; }
    public void setTeacher_list(List<TeacherListBean> teacher_list) { this.teacher_list = teacher_list; }

    /**
     * Adds no fields to ApiLSXQ.ListBean, and SchoolListBean likewise adds none to
     * ApiFL.ListBean.SonBean.
     */
    public static class CourseListBean extends ApiLSXQ.ListBean {}

    public static class SchoolListBean extends ApiFL.ListBean.SonBean {}

    public static class TeacherListBean extends ApiMS.ListBean {
        /**
         * An int flag that reads 0 when the value was never set.
         */
        private int is_focus;

        public int getIs_focus() { return is_focus; }
        public void setIs_focus(int is_focus) { this.is_focus = is_focus; }
    }
}
