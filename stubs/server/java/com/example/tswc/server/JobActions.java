package com.example.tswc.server;

/** 职位、简历、企业 */
final class JobActions {
    static void register(BackendServer s) {
        Store st = s.store;
    }
}
