package wechat;

import app.api.ApiClient;
import app.listeners.ApiResponseCallback;
import app.listeners.ResultCallback;
import app.listeners.VipManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's WeChat side: the OpenSDK handle and the login with the code WeChat hands back.
 */
public final class WxApi {
    // Nothing creates it; every caller treats null as "WeChat not available".
    public static IWXAPI api;

    // Sends the WeChat auth code to the member server; ApiResponseCallback stores the user it answers.
    public static void login(String code, ResultCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("appCode", "YOUR_APP_CODE");
            json.put("platform", "huawei");
            json.put("code", code);
            json.put("deviceId", VipManager.prefs.getString("android_id", ""));
        } catch (JSONException e) {
            throw rethrow(e);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.api().wxLogin("https://api.retro-camera.example/app/member/wxLogin", body).enqueue(new ApiResponseCallback(callback, 1));
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
