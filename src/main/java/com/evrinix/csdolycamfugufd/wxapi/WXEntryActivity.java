/*
 * Receives replies from the WeChat SDK after a login request made through the shared API object.
 * Both the launching intent and later intents are handed to that object, which calls back onResp
 * on this activity. A non-empty authorization code is stored in a static field of HomeActivity,
 * and any non-null reply closes the activity.
 */
package com.evrinix.csdolycamfugufd.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.evrinix.csdolycamfugufd.HomeActivity;

import wechat.WxApi;

public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427375);
        IWXAPI api = WxApi.api;
        // The shared API may be unset; then the intent is ignored and the activity stays open,
        // because finish is reached only through onResp.
        if (null != api) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        IWXAPI api = WxApi.api;
        if (null != api) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp resp) {
        System.out.println("WXEntryActivity onResp");
        if (null != resp) {
            System.out.println("WXEntryActivity onResp code = " + resp.errCode + ", msg = " + resp.errStr);
            // Only auth replies carry a code; replies of other types go straight to finish.
            if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp response = (SendAuth.Resp) resp;
                String code = response.code;
                // A null or empty code leaves the pending code as it was.
                if (code == null || "".equals(code)) {
                } else {
                    HomeActivity.pendingWxCode = code;
                }
            }

            // Closes for any non-null reply, whether it succeeded or not; a null reply leaves the
            // activity open.
            finish();

        }
    }
}
