/*
 * Parcelable media item that also carries an array of Language entries plus title, subtitle,
 * author and an update time. The inherited fields go first in the parcel, then a count and the
 * array, then the long and three strings; the reading constructor and writeToParcel must keep this
 * same order. The languages array has to be assigned before writing, because getLanguages throws
 * when it is null.
 */
package app.collage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageSet extends MediaItem {
    /**
     * Used by the platform to rebuild instances read from a parcel.
     */
    public static final LanguageSetCreator CREATOR = new LanguageSetCreator();
    public Language[] languages;
    public String title;
    public String subtitle;
    public String author;
    public long updatedAt;

    public final Language[] getLanguages() {
        Language[] current = this.languages;
        if (current == null) {
            com.bumptech.glide.f_2.u0("languages");
            throw null;
        }
        return current;
    }

    public LanguageSet(Parcel parcel) {
        super(parcel);
        com.bumptech.glide.f_2.h(parcel, "in");
        int readInt = parcel.readInt();
        // A count of zero or less gives an empty array, so an empty array written out comes back
        // as an empty array and can be written again.
        if (readInt > 0) {
            languages = new Language[readInt];
            // The array is sized first because readTypedArray fills an existing array whose length
            // must equal the count that was written.
            parcel.readTypedArray(getLanguages(), Language.CREATOR);
        } else {
            languages = new Language[0];
        }
        this.updatedAt = parcel.readLong();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.author = parcel.readString();
    }

    public LanguageSet() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        com.bumptech.glide.f_2.h(parcel, "dest");
        super.writeToParcel(parcel, flags);
        // The count is written even for an empty array so the reader stays aligned; the typed
        // array follows only when the count is positive, matching the read side.
        parcel.writeInt(getLanguages().length > 0 ? getLanguages().length : 0);
        if (getLanguages().length > 0) {
            parcel.writeTypedArray((Parcelable[]) getLanguages(), flags);
        }
        parcel.writeLong(this.updatedAt);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.author);
    }
}
