/*
 * Handles the login panel's three buttons; each first hides the panel, then type 0 starts a WeChat
 * sign-in request, type 1 only dismisses, and any other type opens registration.
 */
package app.listeners;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.evrinix.csdolycamfugufd.HomeActivity;
import com.evrinix.csdolycamfugufd.RegisterActivity;
import wechat.WxApi;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        HomeActivity activity = this.activity; // 获取 HomeActivity 的实例

        switch (type) {
            case 0:
                activity.getBinding().loginLayout.setVisibility(View.GONE); // 隐藏特定视图
                IWXAPI api = WxApi.api; // 获取微信 API 实例
                // The request is sent only when the API object exists and the WeChat app is
                // installed; otherwise the tap just closes the panel.
                if (api != null && api.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req(); // 创建请求对象
                    req.scope = "snsapi_userinfo"; // 设置请求范围
                    api.sendReq(req); // 发送请求
                }
                return;

            case 1:
                activity.getBinding().loginLayout.setVisibility(View.GONE); // 隐藏特定视图
                return;

            default:
                activity.getBinding().loginLayout.setVisibility(View.GONE); // 隐藏特定视图
                // Registration starts through RegisterActivity's shared DEFAULT_CONFIG with this
                // activity as the launching context.
                RegisterActivity.DEFAULT_CONFIG.start(activity);
        }
    }
}
