/*
 * Keeps VIP state in a private preferences file and answers VIP checks from it. The server is
 * asked only after a payment has been started. checkVip answers 1 at once for a stored flag, and
 * otherwise either fetches the flag over the network or answers 0. markAsVip and saveString write
 * to the same preferences from which VipActivityClickListener reads the token and phone.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理VIP状态的类，使用SharedPreferences保存和检索VIP标志。
 */
public abstract class VipManager {
    public static final SharedPreferences prefs;

    static {
        // Runs on first use of the class, so ActionHolder.getAppContext() must return a context by
        // then; if this fails, the class cannot be used.
        prefs = app.collage.model.ActionHolder.getAppContext().getSharedPreferences("RetroCameraSP", Context.MODE_PRIVATE);
    }

    // 获取VIP标志
    public static int getVipFlag() {
        return prefs.getInt("vip_flag", 0);
    }

    public static void fetchVipFlag(ResultCallback cb) {
        String androidID = prefs.getString("android_id", "");
        System.out.println("androidID: " + androidID);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appCode", "YOUR_APP_CODE");
            jsonObject.put("platform", "huawei");
            jsonObject.put("phone", prefs.getString("phone", ""));
            jsonObject.put("deviceId", androidID);
        } catch (JSONException e) {
            throw rethrow(e);
        }
        String jsonString = jsonObject.toString();
        String url = "https://api.retro-camera.example/app/member/getVipFlag";

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, jsonString);

        // The result reaches cb later through ApiResponseCallback with index 0, not as a return
        // value of this method.
        ApiClient.api().getVipFlag(url, requestBody).enqueue(new ApiResponseCallback(cb, 0));
    }

    /**
     * 检查VIP标志并回调结果。
     */
    public static void checkVip(ResultCallback cb) {
        // cb may run synchronously (stored flag 1, or no payment started) or later after a network
        // call, so callers must handle both.
        if (getVipFlag() == 1) {
            cb.onResult(1);
            return;
        }

        // 检查SharedPreferences中的支付状态
        if (prefs.getBoolean("HAVE_PAY_INVOKED", false)) {
            // 如果调起过支付，重新从服务器获取VIP标志
            fetchVipFlag(cb);
        } else {
            cb.onResult(0);
        }
    }

    // 将用户标记为VIP
    public static void markAsVip() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("vip_flag", 1);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getVipFlag sees 1 immediately.
        editor.apply();
    }

    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
