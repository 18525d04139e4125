/*
 * Routes clicks on the main screen by index. 0 and 1 close the activity, and 2 hides the login
 * panel and starts a WeChat authorisation request. 3 only hides the panel, and any other index
 * hides it and opens registration.
 */
package app.listeners;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.evrinix.csdolycamfugufd.MainActivity;
import com.evrinix.csdolycamfugufd.RegisterActivity;

import wechat.WxApi;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.finish();
                return;
            case 1:
                mainActivity.finish();
                return;
            case 2:
                // 关闭模态
                mainActivity.getBinding().loginPanel.setVisibility(View.GONE);

                IWXAPI wxApi = WxApi.api;
                // The request is sent only when the WeChat API object exists and the app is
                // installed; otherwise the click just closes the panel with no other feedback.
                if (wxApi != null && wxApi.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";  // 授权登录
                    // sendReq only dispatches the request; no response is handled in this method.
                    wxApi.sendReq(req);
                }
                return;
            case 3:
                // 关闭模态
                mainActivity.getBinding().loginPanel.setVisibility(View.GONE);
                return;
            default:
                mainActivity.getBinding().loginPanel.setVisibility(View.GONE);
                RegisterActivity.DEFAULT_CONFIG.start(mainActivity);
                return;
        }
    }
}
