/*
 * Drives the account screens against server.store: a phone typed on ActivityHYHL leads to a code
 * page, and the code the app asked for is read straight from the store's codes map. Success is
 * judged by the token saved in PreferencesManager, which must resolve to the expected store user.
 * Requests are answered off the main thread, so every step that depends on a reply polls with
 * waitFor. The store links the seeded phone 13800000001 to user_id 1 and 13800000002 to user_id 2.
 */
package com.example.tswc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;

/** Sign-in by phone code, registration, nickname and phone changes, against the backend stand-in. */
public class AccountTest extends AppTest {

    /**
     * Codes are keyed "phone/type", e.g. "13800000002/2". The value is null until the app has
     * asked for a code, and that is what the waitFor calls poll for. The map is filled while a
     * request is served, so it is read under the store's lock.
     */
    private String code(String phone, String type) {
        synchronized (server.store) {
            return server.store.codes.get(phone + "/" + type);
        }
    }

    /**
     * Null when no token is saved or the saved token matches no user, which is how a failed
     * sign-in is detected.
     */
    private JSONObject signedInUser() {
        return server.store.userByToken(PreferencesManager.getInstance().getString("token"));
    }

    @Test
    public void registeredPhoneSignsInWithTheTextedCode() throws Exception {
        ActivityHYHL hyhl = open(ActivityHYHL.class, new Intent());
        type(hyhl, R.id.et_phone, "13800000002");
        click(hyhl, R.id.tv_zc);
        // The next page opens only after the server answers, so the test polls instead of
        // asserting at once.
        waitFor(() -> shadowOf(hyhl).peekNextStartedActivity() != null);
        Intent next = started(hyhl);
        assertEquals(ActivityHYDL.class.getName(), next.getComponent().getClassName());

        ActivityHYDL hydl = open(ActivityHYDL.class, next);
        waitFor(() -> code("13800000002", "2") != null);
        String code = code("13800000002", "2");
        // Picks a wrong code that surely differs from the real one: "111111" if the real code
        // happens to be "000000", else "000000".
        type(hydl, R.id.et_yzm, code.equals("000000") ? "111111" : "000000");
        click(hydl, R.id.tv_zc);
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        assertNull(signedInUser());

        type(hydl, R.id.et_yzm, code);
        click(hydl, R.id.tv_zc);
        waitFor(hydl::isFinishing);
        assertTrue(hydl.isFinishing());
        // user_id "2" is the account already tied to this phone, so the sign-in reached the
        // existing user.
        assertEquals("2", signedInUser().getString("user_id"));
    }

    @Test
    public void newPhoneRegistersWithAReferrer() throws Exception {
        // The phone comes in through the intent, and the page asks for a type "1" code by itself:
        // the wait below is met without any tap.
        ActivityHYZC hyzc = open(ActivityHYZC.class, new Intent().putExtra("phone", "13900000009"));
        waitFor(() -> code("13900000009", "1") != null);
        type(hyzc, R.id.et_tjr, "13800000001");
        type(hyzc, R.id.et_yzm, code("13900000009", "1"));
        click(hyzc, R.id.tv_zc);
        waitFor(hyzc::isFinishing);
        assertTrue(hyzc.isFinishing());
        assertEquals("13900000009", signedInUser().getString("phone"));
        // The referrer is typed as a phone number but stored as that user's id.
        assertEquals("1", signedInUser().getString("referrer_id"));

        login("13800000001"); // the referrer's invitation figures count the new user and its credits
        ActivityYQHY yqhy = open(ActivityYQHY.class, new Intent());
        waitFor(() -> text(yqhy.getWindow().getDecorView(), R.id.tv_ljyq).length() > 0);
        assertEquals("2人", text(yqhy.getWindow().getDecorView(), R.id.tv_ljyq));
        assertEquals("20学分", text(yqhy.getWindow().getDecorView(), R.id.tv_ljhd));
        assertEquals("4000", server.store.userByPhone("13800000001").getString("integral"));
    }

    @Test
    public void nicknameChangeReachesTheServerAndEarnsItsTaskOnce() throws Exception {
        login("13800000002");
        // The second pass changes the name again, and the integral must still read 700, so the
        // task's points are paid only once.
        for (String name : new String[]{"王同学", "小王"}) {
            ActivityGHNC ghnc = open(ActivityGHNC.class, new Intent());
            type(ghnc, R.id.et_input, name);
            click(ghnc, R.id.tv_sub);
            waitFor(ghnc::isFinishing);
            assertTrue(ghnc.isFinishing());
            assertEquals(name, server.store.userByPhone("13800000002").getString("name"));
            assertEquals("700", server.store.userByPhone("13800000002").getString("integral")); // 500 + the nickname task's 200
        }
    }

    /** A success-only call whose reply says popup_to_login drops the token and opens the sign-in page. */
    @Test
    public void staleTokenSendsTheUserToSignIn() throws Exception {
        // "stale" matches no user, so the server's reply carries popup_to_login.
        PreferencesManager.getInstance().putString("token", "stale");
        ActivityGHNC ghnc = open(ActivityGHNC.class, new Intent());
        type(ghnc, R.id.et_input, "新名字");
        click(ghnc, R.id.tv_sub);
        waitFor(ghnc::isFinishing);
        assertEquals(ActivityHYHL.class.getName(), started(ghnc).getComponent().getClassName());
        // The saved token now reads back as empty.
        assertEquals("", PreferencesManager.getInstance().getString("token"));
    }

    @Test
    public void phoneChangeNeedsTheCodeSentToTheNewPhone() throws Exception {
        login("13800000002");
        ActivityGHSJH ghsjh = open(ActivityGHSJH.class, new Intent());
        type(ghsjh, R.id.et_phone, "13700000007");
        click(ghsjh, R.id.tv_yzm);
        // The code for a phone change is requested only after tv_yzm is tapped, and it is sent to
        // the new number under type "4".
        waitFor(() -> code("13700000007", "4") != null);
        type(ghsjh, R.id.et_yzm, code("13700000007", "4"));
        click(ghsjh, R.id.tv_sub);
        waitFor(ghsjh::isFinishing);
        assertTrue(ghsjh.isFinishing());
        // The old phone finds no user and the new one finds user 2, so the same account moved to
        // the new number.
        assertNull(server.store.userByPhone("13800000002"));
        assertEquals("2", server.store.userByPhone("13700000007").getString("user_id"));
    }
}
