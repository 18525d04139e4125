/*
 * Tests VipActivity, its order and payment path, and the VIP check, under Robolectric with
 * StubServerRule serving the whole class. Login state comes from a token written to the static
 * prefs, which are cleared before each test, or from AccountTest.register. Tests then tap the
 * page's buttons and read the started screen through next. Payment success is simulated by passing
 * a PayResp to WXPayEntryActivity.onResp. After that, the VIP flag must read 1, and a gated home
 * entry must no longer lead to VipActivity.
 */
package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity;
import com.evrinix.csdolycamfugufd.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiClient;
import app.listeners.ApiResponseCallback;
import app.listeners.VipManager;
import com.evrinix.csdolycamfugufd.api.ApiResponse;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import stubserver.StubServerRule;

/** The VIP page: order through the stand-in server (never paid), payment success through WeChat's entry. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Before
    public void loggedOut() {
        VipManager.prefs.edit().clear().commit();
    }

    /**
     * Returns the class name of the oldest unconsumed started intent, or null when nothing started
     * or the intent names no component.
     */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutPayOpensRegister() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        vip.getBinding().payButton.performClick();
        assertEquals(RegisterActivity.class.getName(), next(vip));
    }

    @Test
    public void loggedInPayOrdersOnTheServerAndStaysNonVip() throws Exception {
        // Registering first means the pay button is tapped with an account in place, not in the
        // logged-out state of the previous test.
        AccountTest.register("13700000001", "secret");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        vip.getBinding().payButton.performClick();
        // The order answer arrives asynchronously, so the test waits for the HAVE_PAY_INVOKED pref
        // before checking. Ordering alone must leave the flag at 0 and the page open.
        AccountTest.await(() -> VipManager.prefs.getBoolean("HAVE_PAY_INVOKED", false));
        assertEquals(0, VipManager.getVipFlag());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void paySuccessMakesTheUserVip() throws Exception {
        VipManager.prefs.edit().putString("token", "token-1").commit();
        ActivityController<VipActivity> page = Robolectric.buildActivity(VipActivity.class).setup();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // An errCode of 0 is passed as a successful payment, after which the entry screen finishes
        // and the flag reads 1.
        resp.errCode = 0;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        assertEquals(1, VipManager.getVipFlag());
        // Back on the VIP page, the check on resume closes it.
        page.pause().resume();
        assertTrue(page.get().isFinishing());
        // A gated Home entry now goes on to its function instead of the VIP page.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().curveButton.performClick();
        // The curve entry records its function instead of opening the VIP page.
        assertEquals("FUNC_CURVE", home.selectedFunction);
        assertNotEquals(VipActivity.class.getName(), next(home));
    }

    @Test
    public void anUnsuccessfulVipQueryReportsNotVip() {
        // A one-element array lets the lambda below store the value it receives.
        Object[] answer = {null};
        Call<ApiResponse<Boolean>> call = ApiClient.api().getVipFlag("https://api.retro-camera.example/app/member/getVipFlag",
                RequestBody.create(null, "{}"));
        // The call object is only the first argument here and is never executed. Given an HTTP 500
        // response, the callback hands the listener the default of 0 it was built with.
        new ApiResponseCallback(data -> answer[0] = data, 0).onResponse(call, Response.error(500, ResponseBody.create(null, "")));
        assertEquals(0, answer[0]);
    }

    @Test
    public void agreementLinkOpensTheAgreement() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        vip.getBinding().agreementLink.performClick();
        Intent intent = shadowOf(vip).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
        // A default of 0 in getIntExtra makes a missing PROTOCOL_TYPE fail the check against 1.
        assertEquals(1, intent.getIntExtra("PROTOCOL_TYPE", 0));
    }
}
