package com.example.tswc.server;

/** 名师、作品、评论、关注 */
final class TeacherActions {
    static void register(BackendServer s) {
        Store st = s.store;
    }
}
