/*
 * Platform creator that rebuilds an OverlayItem through its parcel constructor and allocates
 * OverlayItem arrays of the requested size.
 */
package app.collage.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        com.bumptech.glide.f_2.h(parcel, "parcel");
        return new OverlayItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OverlayItem[i];
    }
}
