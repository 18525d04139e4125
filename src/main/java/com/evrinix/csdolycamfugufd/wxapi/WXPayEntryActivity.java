/*
 * Handles payment results returned by WeChat through the shared API object. Launch and later
 * intents are routed to onResp, which marks the user as VIP only when a pay reply reports error
 * code 0, and which closes the activity for every non-null reply.
 */
package com.evrinix.csdolycamfugufd.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.listeners.VipManager;

import wechat.WxApi;

public final class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427374);
        IWXAPI api = WxApi.api;
        // Without the shared API, nothing calls onResp and the activity is never closed here.
        if (null != api) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        IWXAPI api = WxApi.api;
        if (null != api) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp resp) {
        System.out.println("WXPayEntryActivity onResp");
        if (null != resp) {
            // Replies of other types, and pay replies with a non-zero code, fall through to the
            // plain finish below without granting VIP.
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                System.out.println("WXPayEntryActivity onResp code = " + resp.errCode + ", msg = " + resp.errStr);
                if (resp.errCode == 0) {
                    // Calling finish only schedules the close, so the VIP mark below still runs.
                    // The early return avoids a second finish call.
                    finish();
                    VipManager.markAsVip();
                    return;
                }
            }
            finish();
        }
    }
}
