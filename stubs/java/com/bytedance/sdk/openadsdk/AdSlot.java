// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no public registry serves.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    public final String codeId;
    public final MediationAdSlot mediationAdSlot;

    AdSlot(String codeId, MediationAdSlot mediationAdSlot) {
        this.codeId = codeId;
        this.mediationAdSlot = mediationAdSlot;
    }

    public static final class Builder {
        private String codeId;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, mediationAdSlot);
        }
    }
}
