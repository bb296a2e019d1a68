package com.example.tswc.bean;

/** 学分明细（userIntegralChange） */
public class ApiXFMXLB extends ApiSZMX {}
