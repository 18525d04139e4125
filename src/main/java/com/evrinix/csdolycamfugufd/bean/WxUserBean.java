/*
 * Holds a user profile of union id, phone, avatar URL, nickname, token and a VIP flag, with
 * equality, hashing and printing over every field.
 */
package com.evrinix.csdolycamfugufd.bean;

import kotlin.jvm.internal.Intrinsics;

public final class WxUserBean {
    private String headimgurl;
    private String nickname;
    private String phone;
    private String token;
    private String unionid;
    private boolean vipFlag;

    public final String getHeadimgurl() {
        return this.headimgurl;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUnionid() {
        return this.unionid;
    }

    public final boolean isVipFlag() {
        return this.vipFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WxUserBean)) {
            return false;
        }
        WxUserBean wxUserBean = (WxUserBean) obj;
        // Every one of the six fields must match; string fields compare with null-aware equality.
        if (!Intrinsics.areEqual(this.unionid, wxUserBean.unionid) || !Intrinsics.areEqual(this.phone, wxUserBean.phone) || !Intrinsics.areEqual(this.headimgurl, wxUserBean.headimgurl) || !Intrinsics.areEqual(this.nickname, wxUserBean.nickname) || this.vipFlag != wxUserBean.vipFlag || !Intrinsics.areEqual(this.token, wxUserBean.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order unionid, phone, headimgurl, nickname, vipFlag, token,
        // multiplying the running value by 31 before each is added. The flag adds 1 when true and
        // 0 when false, so two profiles differing only in the flag differ by 31 in hash.
        return this.token.hashCode() + ((((this.nickname.hashCode() + ((this.headimgurl.hashCode() + ((this.phone.hashCode() + (this.unionid.hashCode() * 31)) * 31)) * 31)) * 31) + (this.vipFlag ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "WxUserBean(unionid=" + this.unionid + ", phone=" + this.phone + ", headimgurl=" + this.headimgurl + ", nickname=" + this.nickname + ", vipFlag=" + this.vipFlag + ", token=" + this.token + ")";
    }
}
