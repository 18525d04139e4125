/*
 * Platform creator that turns a parcel into a MediaItem through its parcel constructor and
 * allocates MediaItem arrays of the requested size.
 */
package app.collage.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new MediaItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaItem[i];
    }
}
