/*
 * Holds a user's phone, token and integer vip value, with equality, hashing and printing over all
 * three.
 */
package com.evrinix.csdolycamfugufd.bean;

import kotlin.jvm.internal.Intrinsics;

public final class UserBean {
    private String phone;
    private String token;
    private int vip;

    public final String getToken() {
        return this.token;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBean)) {
            return false;
        }
        UserBean userBean = (UserBean) obj;
        // Objects match only when phone, token and vip all agree; a null phone or token matches
        // only another null.
        if (!Intrinsics.areEqual(this.phone, userBean.phone) || !Intrinsics.areEqual(this.token, userBean.token) || this.vip != userBean.vip) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with 31 as multiplier: for phone hash p, token hash t and vip v the
        // result is (p * 31 + t) * 31 + v.
        return Integer.hashCode(this.vip) + ((this.token.hashCode() + (this.phone.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UserBean(phone=" + this.phone + ", token=" + this.token + ", vip=" + this.vip + ")";
    }
}
