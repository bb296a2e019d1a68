package com.example.tswc.bean;

/** 上传回复：data 为文件相对路径（或上传凭证 JSON） */
public class ApiTPSC extends BaseBean {}
