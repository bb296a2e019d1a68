/*
 * Wraps a single list of TalentsListBean records, each a set of String fields with public get/set
 * pairs. Values are stored and returned exactly as given, with nothing parsed, checked or derived.
 * Every field stays null until its setter is called.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * The outer class holds nothing but talents_list. getTalents_list() returns null until
 * setTalents_list runs, and after that it returns the same list object that was passed in, not a
 * copy.
 */
public class ApiSXRC {

    private List<TalentsListBean> talents_list;

    public List<TalentsListBean> getTalents_list() {
        return talents_list;
    }

    public void setTalents_list(List<TalentsListBean> talents_list) {
        this.talents_list = talents_list;
    }

    /**
     * Static nested class: new ApiSXRC.TalentsListBean() needs no ApiSXRC instance. equals and
     * hashCode are inherited from Object, so two records with the same text are still different
     * objects to a Set or Map.
     */
    public static class TalentsListBean {

        private String resume_name;

        public String getResume_name() {
            return resume_name;
        }

        public void setResume_name(String resume_name) {
            this.resume_name = resume_name;
        }

        /**
         * These accessors use resume_year and the fields after it, which are declared further
         * down. Java resolves fields anywhere in the class body, and none of them has an
         * initializer, so moving the declarations would not change behaviour.
         */
        public String getResume_year() {
            return resume_year;
        }

        public void setResume_year(String resume_year) {
            this.resume_year = resume_year;
        }

        public String getResume_knowledge() {
            return resume_knowledge;
        }

        public void setResume_knowledge(String resume_knowledge) {
            this.resume_knowledge = resume_knowledge;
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

        public String getResume_job() {
            return resume_job;
        }

        public void setResume_job(String resume_job) {
            this.resume_job = resume_job;
        }

        private String resume_year;

        private String resume_knowledge;

        private String resume_province;

        private String resume_city;

        private String resume_county;

        private String resume_job;

        /**
         * add_time is stored as text with no parsing. Comparing two values with compareTo orders
         * them character by character, which matches time order only if both strings share one
         * fixed-width format.
         */
        private String add_time;
        private String knowledge_name;
        private String resume_photo;
        private String resume_wage;
        private String resume_index;
        /**
         * province, city and county are separate fields from resume_province, resume_city and
         * resume_county above. Setting one field of a pair never updates the other, so both must
         * be set if both are read.
         */
        private String province;
        private String city;
        private String county;
        private String wage_name;

        public String getResume_wage() {
            return resume_wage;
        }

        public void setResume_wage(String resume_wage) {
            this.resume_wage = resume_wage;
        }

        public String getResume_photo() {
            return resume_photo;
        }

        public void setResume_photo(String resume_photo) {
            this.resume_photo = resume_photo;
        }

        public String getResume_index() {
            return resume_index;
        }

        public void setResume_index(String resume_index) {
            this.resume_index = resume_index;
        }


        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getKnowledge_name() {
            return knowledge_name;
        }

        public void setKnowledge_name(String knowledge_name) {
            this.knowledge_name = knowledge_name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getWage_name() {
            return wage_name;
        }

        public void setWage_name(String wage_name) {
            this.wage_name = wage_name;
        }
    }
}
