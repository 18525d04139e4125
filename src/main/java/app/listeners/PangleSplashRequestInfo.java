/*
 * Builds a splash-ad mediation request with a fixed network name, slot ID and app ID.
 */
package app.listeners;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public final class PangleSplashRequestInfo extends MediationSplashRequestInfo {
    public PangleSplashRequestInfo() {
        // 调用父类构造函数，传递广告类型和相关ID
        super("pangle", "YOUR_SLOT_ID", "YOUR_APP_ID", "");
    }
}
