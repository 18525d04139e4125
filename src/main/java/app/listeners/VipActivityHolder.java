/*
 * Holds a reference to a VipActivity and has no behaviour of its own.
 */
package app.listeners;

import com.evrinix.csdolycamfugufd.VipActivity;

public final class VipActivityHolder {
    public final VipActivity activity;

    public VipActivityHolder(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
