/*
 * Parcelable description of one media file: path, name, MIME type, a checked flag, a type code,
 * thumbnail path, album name and date added. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so a new field must go at the same spot in both.
 */
package app.collage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {
    public static final MediaItemCreator CREATOR = new MediaItemCreator();
    public String albumName;
    public boolean checked;
    public long dateAdded;
    public String mimeType;
    public String name;
    public String path;
    public String thumbnailPath;
    /**
     * Stays 0 for items built with the no-argument constructor.
     */
    public int type = 0;

    public MediaItem(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "in");
        this.path = parcel.readString();
        this.name = parcel.readString();
        this.mimeType = parcel.readString();
        // The checked flag travels as a one-element boolean array, so the reader must pass an
        // array of length one to match the writer.
        boolean[] flags = new boolean[1];
        parcel.readBooleanArray(flags);
        this.checked = flags[0];
        this.type = parcel.readInt();
        this.thumbnailPath = parcel.readString();
        this.albumName = parcel.readString();
        this.dateAdded = parcel.readLong();
    }

    public MediaItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.path);
        parcel.writeString(this.name);
        parcel.writeString(this.mimeType);
        parcel.writeBooleanArray(new boolean[]{this.checked});
        parcel.writeInt(this.type);
        parcel.writeString(this.thumbnailPath);
        parcel.writeString(this.albumName);
        parcel.writeLong(this.dateAdded);
    }
}
