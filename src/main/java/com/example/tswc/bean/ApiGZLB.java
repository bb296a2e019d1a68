/*
 * Holds a list of job postings for a listing view. Each ListBean has job fields plus company_name
 * and address flattened into the same row, so a row can be shown without a separate company
 * lookup. All fields are strings, null until set, and the list itself may be null.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiGZLB {
    /**
     * Null until setList runs; callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One posting row. Unlike the job rows in the company detail, it has no status, city, county
     * or delivery field.
     */
    public static class ListBean {
        private String job_index;
        private String job_company;
        private String job_name;
        private String job_classify;
        /**
         * Welfare is one string per job; this class does not split or validate it.
         */
        private String job_welfare;
        /**
         * Wage, education and experience are free text and are not parsed here.
         */
        private String job_wage;
        private String job_knowledge;
        private String job_year;
        /**
         * Release time stays a plain string, with no date handling in this class.
         */
        private String job_release_time;
        /**
         * The company name is carried next to job_company, and nothing here checks that the two
         * refer to the same company.
         */
        private String company_name;
        /**
         * Address is a single string, not broken into province, city or county.
         */
        private String address;

        public String getJob_index() {
            return job_index;
        }

        public void setJob_index(String job_index) {
            this.job_index = job_index;
        }

        public String getJob_company() {
            return job_company;
        }

        public void setJob_company(String job_company) {
            this.job_company = job_company;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getJob_classify() {
            return job_classify;
        }

        public void setJob_classify(String job_classify) {
            this.job_classify = job_classify;
        }

        public String getJob_welfare() {
            return job_welfare;
        }

        public void setJob_welfare(String job_welfare) {
            this.job_welfare = job_welfare;
        }

        public String getJob_wage() {
            return job_wage;
        }

        public void setJob_wage(String job_wage) {
            this.job_wage = job_wage;
        }

        public String getJob_knowledge() {
            return job_knowledge;
        }

        public void setJob_knowledge(String job_knowledge) {
            this.job_knowledge = job_knowledge;
        }

        public String getJob_year() {
            return job_year;
        }

        public void setJob_year(String job_year) {
            this.job_year = job_year;
        }

        public String getJob_release_time() {
            return job_release_time;
        }

        public void setJob_release_time(String job_release_time) {
            this.job_release_time = job_release_time;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
