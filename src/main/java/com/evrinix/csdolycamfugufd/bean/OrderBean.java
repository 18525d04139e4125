/*
 * Value holder for one prepay identifier, compared, hashed and printed by that field alone.
 */
package com.evrinix.csdolycamfugufd.bean;

import kotlin.jvm.internal.Intrinsics;

public final class OrderBean {
    private String prepayId;

    public final String getPrepayId() {
        return this.prepayId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderBean)) {
            return false;
        }
        // Two null identifiers compare equal here.
        if (!Intrinsics.areEqual(this.prepayId, ((OrderBean) obj).prepayId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.prepayId.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderBean(prepayId=" + this.prepayId + ")";
    }
}
