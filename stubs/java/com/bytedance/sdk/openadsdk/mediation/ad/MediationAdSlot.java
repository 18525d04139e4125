// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no public registry serves.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {
    public final MediationSplashRequestInfo splashRequestInfo;

    MediationAdSlot(MediationSplashRequestInfo splashRequestInfo) {
        this.splashRequestInfo = splashRequestInfo;
    }

    public static final class Builder {
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(splashRequestInfo);
        }
    }
}
