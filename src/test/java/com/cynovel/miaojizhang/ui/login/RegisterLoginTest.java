/*
 * Robolectric tests for registration and login; both screens submit with tv_login. Registration
 * checks the account, the password and the repeated password in that order, stopping at the first
 * failure with a toast. On success it saves a User through Xutils' database and opens
 * LoginActivity. Login with matching credentials makes that user current and opens home, while a
 * wrong password keeps the screen and the current user.
 */
package com.cynovel.miaojizhang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.TestSupport;
import com.cynovel.miaojizhang.ui.home.HomeActivity;
import com.cynovel.miaojizhang.utill.Xutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterLoginTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.instant();
        TestSupport.login();
    }

    private static void fill(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks submit and returns the latest toast, which is the message this click produced when it
     * showed one.
     */
    private static String submit(android.app.Activity a) {
        a.findViewById(R.id.tv_login).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registerChecksEachInput() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each step fills one more field, so the next check in order reports: empty account, no
        // password, no repeat, then the mismatch between pw and px.
        assertEquals("账号不能为空", submit(a));
        fill(a, R.id.et_phone, "amy");
        assertEquals("请输入密码", submit(a));
        fill(a, R.id.et_pwd, "pw");
        assertEquals("请再次输入密码", submit(a));
        fill(a, R.id.et_pwd2, "px");
        assertEquals("两次密码不一致", submit(a));
        // No screen starts while any check fails.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void registerThenLogIn() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(reg, R.id.et_phone, "amy");
        fill(reg, R.id.et_pwd, "pw");
        fill(reg, R.id.et_pwd2, "pw");
        // Clicked before submitting; the saved user is then expected to have type 1.
        reg.findViewById(R.id.glyonghu).performClick();
        reg.findViewById(R.id.tv_login).performClick();
        User saved = Xutils.initDbConfiginit().selector(User.class).where("username", "=", "amy").findFirst();
        assertEquals(1, saved.getType());
        Intent next = shadowOf(reg).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent that registration started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        fill(login, R.id.et_phone, "amy");
        fill(login, R.id.et_pwd, "pw");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("amy", Xutils.getuser(login).getUsername());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.et_phone, "1");
        fill(login, R.id.et_pwd, "wrong");
        assertEquals("账号或密码错误", submit(login));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The failed attempt leaves in place the user who was current before it, named 1.
        assertEquals("1", Xutils.getuser(login).getUsername());
    }
}
