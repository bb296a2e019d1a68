package com.example.tswc.bean;

/** 余额明细（userCashChange） */
public class ApiYEMX extends ApiSZMX {}
