/*
 * Adapts a Retrofit callback to a ResultCallback, with the action code fixed at construction
 * picking one of two handlers. Action 0 reads the body as an ApiResponse whose data is a Boolean
 * VIP flag, marks VIP through VipManager when it is true, and reports 1 or 0. Any other action
 * reads the data as a WxUserBean, stores its non-empty fields through VipManager.saveString and
 * reports the bean, or null on any failure. Both methods log each outcome to standard output and
 * work with a null callback.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import app.collage.model.ActionHolder;
import com.evrinix.csdolycamfugufd.api.ApiResponse;
import com.evrinix.csdolycamfugufd.bean.WxUserBean;

public final class ApiResponseCallback implements Callback {
    /**
     * May be null; each branch checks it before reporting, and the stored side effects still run
     * when it is null.
     */
    public final ResultCallback callback;
    /**
     * 0 selects the VIP query handling; any other value, negative ones included, falls to the
     * user-info handling in default.
     */
    public final int action;

    public ApiResponseCallback(final ResultCallback callback, final int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onFailure(final Call cancellable, final Throwable t) {
        final int action = this.action;
        final ResultCallback callback = this.callback;
        // A transport failure reports the same neutral value each branch uses for a bad response:
        // null for user info, 0 for VIP.
        switch (action) {
            default:
                // These Kotlin checks throw NullPointerException if the call or throwable arrives
                // as null.
                Intrinsics.checkNotNullParameter(cancellable, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                System.out.println((Object)("wxUserInfo onFailure: " + t.getLocalizedMessage()));
                if (callback != null) {
                    callback.onResult(null);
                    return;
                }
                break;
            case 0:
                Intrinsics.checkNotNullParameter(cancellable, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                System.out.println((Object)("GetVip onFailure: " + t.getLocalizedMessage()));
                if (callback != null) {
                    callback.onResult(0);
                    return;
                }
                break;
        }
    }

    @Override
    public final void onResponse(final Call cancellable, final Response networkResponse) {
        final int action = this.action;
        final ResultCallback callback = this.callback;
        switch (action) {
            default: {
                Intrinsics.checkNotNullParameter(cancellable, "call");
                Intrinsics.checkNotNullParameter(networkResponse, "response");
                System.out.println((Object)("wxUserInfo onResponse: " + networkResponse));
                // Stays null unless the body decodes with code 0, so HTTP errors and non-zero API
                // codes both report null.
                Object result = null;
                if (networkResponse.isSuccessful()) {
                    final ApiResponse apiResponse = (ApiResponse)networkResponse.body();
                    if (apiResponse != null && apiResponse.getCode() == 0) {
                        final WxUserBean wxUser = (WxUserBean)apiResponse.getData();
                        // Only non-empty values overwrite the stored ones
                        if (wxUser != null && wxUser.getUnionid() != null && !Intrinsics.areEqual(wxUser.getUnionid(), "")) {
                            final SharedPreferences prefs = VipManager.prefs;
                            VipManager.saveString("WX_UNION_ID", wxUser.getUnionid());
                        }
                        if (wxUser != null && wxUser.getNickname() != null && !Intrinsics.areEqual(wxUser.getNickname(), "")) {
                            final SharedPreferences prefs2 = VipManager.prefs;
                            VipManager.saveString("WX_NICK_NAME", wxUser.getNickname());
                        }
                        if (wxUser != null && wxUser.getHeadimgurl() != null && !Intrinsics.areEqual(wxUser.getHeadimgurl(), "")) {
                            final SharedPreferences prefs3 = VipManager.prefs;
                            VipManager.saveString("WX_HEAD_IMG", wxUser.getHeadimgurl());
                        }
                        // The VIP flag only ever upgrades: a false flag leaves any earlier VIP
                        // mark untouched.
                        if (wxUser != null && wxUser.isVipFlag()) {
                            VipManager.markAsVip();
                        }
                        // Each field is checked on its own, so a response that carries only a
                        // token still stores it.
                        if (wxUser != null && wxUser.getToken() != null && !Intrinsics.areEqual(wxUser.getToken(), "")) {
                            final SharedPreferences prefs4 = VipManager.prefs;
                            VipManager.saveString("token", wxUser.getToken());
                        }
                        // With no callback the method returns right after the saves, so storage
                        // does not depend on a listener being attached.
                        if (callback == null) {
                            return;
                        }
                        // A code-0 response with no data leaves wxUser null, so null is what gets
                        // reported.
                        result = wxUser;
                    }
                    else if (callback == null) {
                        return;
                    }
                }
                else if (callback == null) {
                    return;
                }
                callback.onResult(result);
                return;
            }
            case 0:
                Intrinsics.checkNotNullParameter(cancellable, "call");
                Intrinsics.checkNotNullParameter(networkResponse, "response");
                System.out.println((Object)("GetVip onResponse: " + networkResponse));
                // An unsuccessful HTTP response reports 0, as a failed call does.
                if (!networkResponse.isSuccessful()) {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                } else {
                    final ApiResponse apiResponse2 = (ApiResponse)networkResponse.body();
                    // A body with code 0 is required; otherwise the server message is toasted and
                    // 0 reported.
                    if (apiResponse2 != null && apiResponse2.getCode() == 0) {
                        System.out.println((Object)("GetVip isVip: " + (apiResponse2 != null ? ((Boolean)apiResponse2.getData()) : null)));
                        final Object data = apiResponse2.getData();
                        Boolean isVip;
                        // A null data field is treated like false: it reports 0 without touching
                        // the VIP state.
                        if ((isVip = (Boolean)data) == null) {
                            if (callback != null) {
                                callback.onResult(0);
                                return;
                            }
                        }
                        else {
                            // Only true marks VIP and reports 1; false reports 0.
                            if ((boolean)isVip) {
                                VipManager.markAsVip();
                                if (callback != null) {
                                    callback.onResult(1);
                                    return;
                                }
                                return;
                            }
                            if (callback != null) {
                                callback.onResult(0);
                                return;
                            }
                        }
                    }
                    else {
                        // The message comes from the API body, or is null when there is no body;
                        // duration 0 is LENGTH_SHORT.
                        Toast.makeText(ActionHolder.getAppContext(), (CharSequence)((apiResponse2 != null) ? apiResponse2.getMsg() : null), 0).show();
                        if (callback != null) {
                            callback.onResult(0);
                            return;
                        }
                    }
                }
        }
    }
}
