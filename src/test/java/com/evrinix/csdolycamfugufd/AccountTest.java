/*
 * Robolectric tests that drive the account screens through their bindings and check what lands in
 * VipManager.prefs and in toasts. A class rule sets up StubServerRule once for the whole class.
 * The @Before hook clears the shared prefs and the pending WeChat code so each test starts logged
 * out. Helpers register and log in through the real screens, and await pumps the main looper until
 * an asynchronous answer shows up. Several tests call register first to reach a logged-in state
 * before exercising login or the Me page.
 */
package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrinix.csdolycamfugufd.databinding.ActivityConnectBinding;
import com.evrinix.csdolycamfugufd.databinding.ActivityLoginBinding;
import com.evrinix.csdolycamfugufd.databinding.ActivityRegisterBinding;
import com.evrinix.csdolycamfugufd.protocol.FeedbackActivity;
import com.evrinix.csdolycamfugufd.protocol.MeActivity;
import com.evrinix.csdolycamfugufd.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.VipManager;
import stubserver.StubServerRule;

/** Login, registration, the WeChat code login, the Me page, contact and feedback, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Before
    public void loggedOut() {
        // The prefs object and the pending code are static and outlive one test's application.
        VipManager.prefs.edit().clear().commit();
        HomeActivity.pendingWxCode = "";
    }

    /** Lets the server's answers reach the main thread until done holds (at most 20 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 50 ms give the 20 s cap. Each round idles the main looper so work posted
        // to the main thread runs before done is checked again.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if done still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    static String token() {
        return VipManager.prefs.getString("token", "");
    }

    /** Registers a phone through the register screen; the answer logs the member in. */
    static void register(String phone, String password) throws InterruptedException {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = register.getBinding();
        b.phoneInput.setText(phone);
        b.passwordInput.setText(password);
        b.agreementText.setChecked(true);
        b.registerButton.performClick();
        // Registration answers asynchronously, so the helper waits for the register screen to
        // finish before callers read the token.
        await(register::isFinishing);
    }

    private static LoginActivity login(String phone, String password, boolean agreed) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.getBinding();
        b.phoneInput.setText(phone);
        b.passwordInput.setText(password);
        b.agreementText.setChecked(agreed);
        b.loginButton.performClick();
        // Returns without waiting, so each caller chooses whether to await a finish or check a
        // toast raised at once.
        return login;
    }

    @Test
    public void registerThenLogInWithTheNewPhone() throws Exception {
        register("13800000001", "secret");
        String first = token();
        assertFalse(first.isEmpty());
        assertEquals("13800000001", VipManager.prefs.getString("phone", ""));

        // Blanking the token means any non-empty token after the next login must have come from
        // that login.
        VipManager.prefs.edit().putString("token", "").commit();
        LoginActivity login = login("13800000001", "secret", true);
        await(login::isFinishing);
        assertFalse(token().isEmpty());
        // The login token must differ from the one registration stored.
        assertNotEquals(first, token());
    }

    @Test
    public void loginRefusalsShowTheirMessage() throws Exception {
        register("13800000002", "secret");
        VipManager.prefs.edit().putString("token", "").commit();
        LoginActivity wrong = login("13800000002", "wrong", true);
        // A wrong password is refused only after the request answers, so this check waits for the
        // toast.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        assertEquals("", token());

        // A ten-digit phone and an unticked agreement are refused synchronously, so their toasts
        // are checked without awaiting.
        login("1380000000", "secret", true);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        login("13800000002", "secret", false);
        assertEquals("请同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatCodeLogsInOnTheNextResumeOfHome() throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "071wxcode";
        // A successful auth response with a code closes the entry screen; the code is consumed
        // when HomeActivity resumes, which the await below sees as pendingWxCode becoming empty
        // again.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> HomeActivity.pendingWxCode.isEmpty());
        assertFalse(token().isEmpty());
        // The expected union id is the auth code with a "wx-" prefix.
        assertEquals("wx-071wxcode", VipManager.prefs.getString("WX_UNION_ID", ""));
        assertEquals(View.GONE, home.getBinding().loadingLayout.getVisibility());
        // A WeChat login on its own leaves the VIP flag at 0.
        assertEquals(0, VipManager.getVipFlag());
    }

    @Test
    public void meShowsLogoutWhenLoggedInAndDeleteClearsTheTokenAndVip() throws Exception {
        register("13800000003", "secret");
        // The VIP flag is written here by test code only.
        VipManager.prefs.edit().putInt("vip_flag", 1).commit();
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        assertEquals(View.GONE, me.binding.loginButton.getVisibility());
        assertEquals(View.VISIBLE, me.binding.logoutButton.getVisibility());

        me.binding.accountText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(me::isFinishing);
        assertEquals("", token());
        // Deletion resets the VIP flag that was set to 1 above.
        assertEquals(0, VipManager.getVipFlag());
    }

    @Test
    public void logoutClearsTheToken() {
        // A token written directly is enough for the Me page to count as logged in. Logout's
        // toast, cleared token and finish are checked at once, without awaiting.
        VipManager.prefs.edit().putString("token", "token-1").commit();
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.binding.logoutButton.performClick();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", token());
        assertTrue(me.isFinishing());
    }

    @Test
    public void meOpensContactWhichCopiesItsTexts() {
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.binding.contactButton.performClick();
        Intent intent = shadowOf(me).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), intent.getComponent().getClassName());
        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class, intent).setup().get();
        ActivityConnectBinding b = connect.getBinding();
        ClipboardManager clipboard = (ClipboardManager) connect.getSystemService(Context.CLIPBOARD_SERVICE);
        b.primaryCopyButton.performClick();
        // Each copy button puts its own label's current text on the clipboard, and the second
        // click replaces the first clip.
        assertEquals(b.primaryText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        b.secondaryCopyButton.performClick();
        assertEquals(b.secondaryText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Empty feedback is refused with a toast and the screen stays open.
        feedback.binding.submitButton.performClick();
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.binding.editFeedback.setText("很好用");
        feedback.binding.submitButton.performClick();
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
