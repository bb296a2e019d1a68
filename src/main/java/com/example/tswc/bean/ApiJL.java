/*
 * Holds one resume record as mutable fields. These are a flat set of resume_* strings with age and
 * several int counters, a nested UserInfoBean that repeats those strings and adds
 * resume_knowledge_name, a nested WishInfoBean, and lists of education and work entries. No method
 * derives or checks anything: setters store what they receive and getters return it. The flat
 * fields and those inside user_info are separate storage, so filling one leaves the other
 * untouched and a reader must choose which to use. Lists and nested objects are shared by
 * reference, and every unset int reads as 0.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * Field names in snake_case match the accessor names after get or set, so mapping by either one
 * sees the same names. When editing, keep a field and its accessors spelled alike.
 */
public class ApiJL {
    /**
     * A text key. Each EduListBean and WorkListBean holds its own resume_index, and nothing here
     * compares those with this one.
     */
    private String resume_index;
    private String resume_user_id;
    private String resume_photo;//头像
    private String resume_name;
    private String resume_sex;
    private String resume_born;//出生年月
    /**
     * A String like most values here, so numeric use needs parsing guarded against null and
     * non-numeric text.
     */
    private String resume_year;
    private String resume_phone;
    private String resume_knowledge;
    private String resume_work_status;
    private String resume_address;
    private String resume_job;
    private String resume_classify;
    private String resume_wage;//工资
    private String resume_province;
    private String resume_city;
    private String resume_county;
    /**
     * A String here, unlike the int flags further down, so checks on it are string comparisons and
     * null means unset.
     */
    private String is_del;
    private String add_time;
    /**
     * Stored independently of resume_born. Nothing computes age from the birth value, so the two
     * can disagree if set separately.
     */
    private int age;

    /**
     * Returns the stored int as set. It is not derived from edu_list, so its value need not match
     * that list's size.
     */
    public int getEdu_experience() {
        return edu_experience;
    }

    public void setEdu_experience(int edu_experience) {
        this.edu_experience = edu_experience;
    }

    /**
     * Returns 0 when never set, which reads the same as an explicit 0.
     */
    public int getIs_perfect() {
        return is_perfect;
    }

    public void setIs_perfect(int is_perfect) {
        this.is_perfect = is_perfect;
    }

    /**
     * Declared after their accessors, which Java allows. The ints default to 0 and user_info
     * defaults to null.
     */
    private int edu_experience;
    private int is_perfect;
    /**
     * An object separate from the flat fields above. Setting resume_name on this resume does not
     * change user_info's resume_name, and the reverse also holds.
     */
    private UserInfoBean user_info;
    /**
     * Returns the held reference, which is null until set, so callers must check it before reading
     * nested fields.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }
    /**
     * An int kept apart from wish_info. Nothing here ties a nonzero wish to wish_info being
     * present.
     */
    private int wish;

    public int getWish() {
        return wish;
    }

    public void setWish(int wish) {
        this.wish = wish;
    }

    /**
     * Returns the nested object itself, so edits to its fields are seen by every holder of this
     * resume.
     */
    public WishInfoBean getWish_info() {
        return wish_info;
    }

    public void setWish_info(WishInfoBean wish_info) {
        this.wish_info = wish_info;
    }

    private WishInfoBean wish_info;
    /**
     * A static nested class holding four strings. Its resume_job and resume_wage are distinct from
     * the outer fields of the same names and are set on their own.
     */
    public static class WishInfoBean {
        private String resume_classify_name;
        private String resume_job;
        private String resume_wage;
        /**
         * Unlike the outer resume_city, this is a separate name-style field, and the two are not
         * linked.
         */
        private String resume_city_name;

        public String getResume_classify_name() {
            return resume_classify_name;
        }

        public void setResume_classify_name(String resume_classify_name) {
            this.resume_classify_name = resume_classify_name;
        }

        public String getResume_job() {
            return resume_job;
        }

        public void setResume_job(String resume_job) {
            this.resume_job = resume_job;
        }

        public String getResume_wage() {
            return resume_wage;
        }

        public void setResume_wage(String resume_wage) {
            this.resume_wage = resume_wage;
        }

        public String getResume_city_name() {
            return resume_city_name;
        }

        public void setResume_city_name(String resume_city_name) {
            this.resume_city_name = resume_city_name;
        }
    }
    /**
     * A static nested class with the same resume_* fields as the outer class plus
     * resume_knowledge_name, which sits beside resume_knowledge. Its values are filled and read
     * independently of the outer copies.
     */
    public static class UserInfoBean {
        private String resume_index;
        private String resume_user_id;
        private String resume_photo;
        private String resume_name;
        private String resume_sex;
        private String resume_born;
        private String resume_year;
        private String resume_phone;
        private String resume_knowledge;
        private String resume_work_status;
        private String resume_address;
        private String resume_job;
        private String resume_classify;
        private String resume_wage;
        private String resume_province;
        private String resume_city;
        private String resume_county;
        private String is_del;
        private String add_time;
        /**
         * Defaults to 0 like the outer age and is set on its own, so the two ages can differ.
         */
        private int age;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        /**
         * Exists only on this nested class. The outer resume has no field of this name, so code
         * reading only the flat fields cannot get this value.
         */
        public String getResume_knowledge_name() {
            return resume_knowledge_name;
        }

        public void setResume_knowledge_name(String resume_knowledge_name) {
            this.resume_knowledge_name = resume_knowledge_name;
        }

        /**
         * Declared after its accessors, which Java permits. It defaults to null.
         */
        private String resume_knowledge_name;
        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getResume_address() {
            return resume_address;
        }

        public void setResume_address(String resume_address) {
            this.resume_address = resume_address;
        }

        public String getResume_born() {
            return resume_born;
        }

        public void setResume_born(String resume_born) {
            this.resume_born = resume_born;
        }

        public String getResume_city() {
            return resume_city;
        }

        public void setResume_city(String resume_city) {
            this.resume_city = resume_city;
        }

        public String getResume_classify() {
            return resume_classify;
        }

        public void setResume_classify(String resume_classify) {
            this.resume_classify = resume_classify;
        }

        public String getResume_county() {
            return resume_county;
        }

        public void setResume_county(String resume_county) {
            this.resume_county = resume_county;
        }

        public String getResume_index() {
            return resume_index;
        }

        public void setResume_index(String resume_index) {
            this.resume_index = resume_index;
        }

        public String getResume_job() {
            return resume_job;
        }

        public void setResume_job(String resume_job) {
            this.resume_job = resume_job;
        }

        public String getResume_knowledge() {
            return resume_knowledge;
        }

        public void setResume_knowledge(String resume_knowledge) {
            this.resume_knowledge = resume_knowledge;
        }

        public String getResume_name() {
            return resume_name;
        }

        public void setResume_name(String resume_name) {
            this.resume_name = resume_name;
        }

        public String getResume_phone() {
            return resume_phone;
        }

        public void setResume_phone(String resume_phone) {
            this.resume_phone = resume_phone;
        }

        public String getResume_photo() {
            return resume_photo;
        }

        public void setResume_photo(String resume_photo) {
            this.resume_photo = resume_photo;
        }

        public String getResume_province() {
            return resume_province;
        }

        public void setResume_province(String resume_province) {
            this.resume_province = resume_province;
        }

        public String getResume_sex() {
            return resume_sex;
        }

        public void setResume_sex(String resume_sex) {
            this.resume_sex = resume_sex;
        }

        public String getResume_user_id() {
            return resume_user_id;
        }

        public void setResume_user_id(String resume_user_id) {
            this.resume_user_id = resume_user_id;
        }

        public String getResume_wage() {
            return resume_wage;
        }

        public void setResume_wage(String resume_wage) {
            this.resume_wage = resume_wage;
        }

        public String getResume_work_status() {
            return resume_work_status;
        }

        public void setResume_work_status(String resume_work_status) {
            this.resume_work_status = resume_work_status;
        }

        public String getResume_year() {
            return resume_year;
        }

        public void setResume_year(String resume_year) {
            this.resume_year = resume_year;
        }
    }
    /**
     * Both lists default to null, not to empty lists, so iterating them needs a null check first.
     */
    private List<EduListBean> edu_list;
    private List<WorkListBean> work_list;
    /**
     * A stored int, not computed from work_list, so it can differ from that list's length.
     */
    public int getWork_experience() {
        return work_experience;
    }

    public void setWork_experience(int work_experience) {
        this.work_experience = work_experience;
    }

    /**
     * Defaults to 0 when never set, which looks the same as an explicit 0.
     */
    private int work_experience;

    /**
     * Returns the held list reference, so adding to it changes this object's list without any
     * setter call.
     */
    public List<EduListBean> getEdu_list() {
        return edu_list;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list appear here
     * too.
     */
    public void setEdu_list(List<EduListBean> edu_list) {
        this.edu_list = edu_list;
    }

    /**
     * Same sharing as edu_list: the returned list is the stored one, or null if none was set.
     */
    public List<WorkListBean> getWork_list() {
        return work_list;
    }

    public void setWork_list(List<WorkListBean> work_list) {
        this.work_list = work_list;
    }

    public String getResume_index() {
        return resume_index;
    }

    public void setResume_index(String resume_index) {
        this.resume_index = resume_index;
    }

    public String getResume_user_id() {
        return resume_user_id;
    }

    public void setResume_user_id(String resume_user_id) {
        this.resume_user_id = resume_user_id;
    }

    public String getResume_photo() {
        return resume_photo;
    }

    public void setResume_photo(String resume_photo) {
        this.resume_photo = resume_photo;
    }

    public String getResume_name() {
        return resume_name;
    }

    public void setResume_name(String resume_name) {
        this.resume_name = resume_name;
    }

    public String getResume_sex() {
        return resume_sex;
    }

    public void setResume_sex(String resume_sex) {
        this.resume_sex = resume_sex;
    }

    public String getResume_born() {
        return resume_born;
    }

    public void setResume_born(String resume_born) {
        this.resume_born = resume_born;
    }

    public String getResume_year() {
        return resume_year;
    }

    public void setResume_year(String resume_year) {
        this.resume_year = resume_year;
    }

    public String getResume_phone() {
        return resume_phone;
    }

    public void setResume_phone(String resume_phone) {
        this.resume_phone = resume_phone;
    }

    public String getResume_knowledge() {
        return resume_knowledge;
    }

    public void setResume_knowledge(String resume_knowledge) {
        this.resume_knowledge = resume_knowledge;
    }

    public String getResume_work_status() {
        return resume_work_status;
    }

    public void setResume_work_status(String resume_work_status) {
        this.resume_work_status = resume_work_status;
    }

    public String getResume_address() {
        return resume_address;
    }

    public void setResume_address(String resume_address) {
        this.resume_address = resume_address;
    }

    public String getResume_job() {
        return resume_job;
    }

    public void setResume_job(String resume_job) {
        this.resume_job = resume_job;
    }

    public String getResume_classify() {
        return resume_classify;
    }

    public void setResume_classify(String resume_classify) {
        this.resume_classify = resume_classify;
    }

    public String getResume_wage() {
        return resume_wage;
    }

    public void setResume_wage(String resume_wage) {
        this.resume_wage = resume_wage;
    }

    public String getResume_province() {
        return resume_province;
    }

    public void setResume_province(String resume_province) {
        this.resume_province = resume_province;
    }

    public String getResume_city() {
        return resume_city;
    }

    public void setResume_city(String resume_city) {
        this.resume_city = resume_city;
    }

    public String getResume_county() {
        return resume_county;
    }

    public void setResume_county(String resume_county) {
        this.resume_county = resume_county;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    /**
     * Returns 0 when unset. This value is independent of the age inside user_info.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * A static nested class. Each entry keeps its start, end, school, knowledge and professional
     * values as strings, plus its own is_del and resume_index.
     */
    public static class EduListBean {
        /**
         * Start and end are plain text, with no check that the end comes after the start.
         */
        private String education_end;
        private String education_index;
        private String education_knowledge;
        private String education_professional;
        private String education_school;
        private String education_start;
        /**
         * A per-entry String flag. Nothing here filters on it, so an entry stays in edu_list
         * whatever this value holds.
         */
        private String is_del;
        private String resume_index;

        public String getEducation_end() {
            return education_end;
        }

        public void setEducation_end(String education_end) {
            this.education_end = education_end;
        }

        public String getEducation_index() {
            return education_index;
        }

        public void setEducation_index(String education_index) {
            this.education_index = education_index;
        }

        public String getEducation_knowledge() {
            return education_knowledge;
        }

        public void setEducation_knowledge(String education_knowledge) {
            this.education_knowledge = education_knowledge;
        }

        public String getEducation_professional() {
            return education_professional;
        }

        public void setEducation_professional(String education_professional) {
            this.education_professional = education_professional;
        }

        public String getEducation_school() {
            return education_school;
        }

        public void setEducation_school(String education_school) {
            this.education_school = education_school;
        }

        public String getEducation_start() {
            return education_start;
        }

        public void setEducation_start(String education_start) {
            this.education_start = education_start;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getResume_index() {
            return resume_index;
        }

        public void setResume_index(String resume_index) {
            this.resume_index = resume_index;
        }
    }

    /**
     * Same shape as EduListBean: per-entry strings with their own is_del and resume_index, and
     * work_start and work_end held as unchecked text.
     */
    public static class WorkListBean {
        private String is_del;
        private String resume_index;
        private String work_company;
        /**
         * Free text with no length limit or format applied here.
         */
        private String work_desc;
        private String work_end;
        private String work_index;
        private String work_position;
        private String work_start;

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getResume_index() {
            return resume_index;
        }

        public void setResume_index(String resume_index) {
            this.resume_index = resume_index;
        }

        public String getWork_company() {
            return work_company;
        }

        public void setWork_company(String work_company) {
            this.work_company = work_company;
        }

        public String getWork_desc() {
            return work_desc;
        }

        public void setWork_desc(String work_desc) {
            this.work_desc = work_desc;
        }

        public String getWork_end() {
            return work_end;
        }

        public void setWork_end(String work_end) {
            this.work_end = work_end;
        }

        public String getWork_index() {
            return work_index;
        }

        public void setWork_index(String work_index) {
            this.work_index = work_index;
        }

        public String getWork_position() {
            return work_position;
        }

        public void setWork_position(String work_position) {
            this.work_position = work_position;
        }

        /**
         * Returns the text as set. Sorting entries by this value compares strings, so results
         * follow time order only when every entry uses the same fixed-width format.
         */
        public String getWork_start() {
            return work_start;
        }

        public void setWork_start(String work_start) {
            this.work_start = work_start;
        }
    }
}
