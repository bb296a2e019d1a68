package com.example.tswc.bean;

/** 学校师资团队（学校信息里的 teacher_list） */
public class ApiSZTD extends ApiSPXQ.TeacherListBean {}
