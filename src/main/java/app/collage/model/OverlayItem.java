/*
 * Parcelable overlay layer holding an image URI, a size ratio, flip and visibility flags, border
 * and text colours, stroke width and a bounds rectangle on top of fields inherited from
 * BaseOverlay. Its parcel constructor reads the inherited state itself (three flags, canvas and
 * image sizes, nine matrix entries, scale, rotation, translation, alpha and layer index) before
 * its own fields, while writeToParcel hands the inherited part to the superclass. The two sides
 * only line up if the superclass writes those inherited fields in that same order.
 */
package app.collage.model;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Parcel;

public final class OverlayItem extends BaseOverlay {
    public static final OverlayItemCreator CREATOR = new OverlayItemCreator();
    public boolean flipped;
    public Uri imageUri;
    public boolean visible = true;
    public double ratio = 0.25d;
    public int borderColor = -1;
    public int textColor = -16711936;
    public float strokeWidth = 3.0f;
    public RectF bounds = new RectF();
    /**
     * Paint flag 1 is ANTI_ALIAS_FLAG, so drawing with this paint smooths edges.
     */
    public final Paint paint = new Paint(1);

    public OverlayItem(Parcel in) {
        com.bumptech.glide.f_2.h(in, "in");
        new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0, Color.GRAY});
        // Three flags arrive as one boolean array: selected, editable, mirrored, in that order.
        boolean[] flags = new boolean[3];
        in.readBooleanArray(flags);
        selected = flags[0];
        editable = flags[1];
        mirrored = flags[2];
        canvasWidth = in.readInt();
        canvasHeight = in.readInt();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        // Nine floats form a 3x3 matrix read row by row, m00 through m22.
        m00 = in.readFloat();
        m01 = in.readFloat();
        m02 = in.readFloat();
        m10 = in.readFloat();
        m11 = in.readFloat();
        m12 = in.readFloat();
        m20 = in.readFloat();
        m21 = in.readFloat();
        m22 = in.readFloat();
        scaleX = in.readFloat();
        scaleY = in.readFloat();
        rotation = in.readFloat();
        translateX = in.readFloat();
        translateY = in.readFloat();
        alpha = in.readFloat();
        layerIndex = in.readInt();
        ratio = in.readDouble();
        // The URI and bounds are read with their own class loaders, and come back null if null was
        // written.
        imageUri = (Uri) in.readParcelable(Uri.class.getClassLoader());
        borderColor = in.readInt();
        // The second flag array holds flipped then visible, matching the array built in
        // writeToParcel.
        boolean[] extraFlags = new boolean[2];
        in.readBooleanArray(extraFlags);
        flipped = extraFlags[0];
        visible = extraFlags[1];
        textColor = in.readInt();
        strokeWidth = in.readFloat();
        bounds = (RectF) in.readParcelable(RectF.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        com.bumptech.glide.f_2.h(parcel, "dest");
        // The superclass writes the inherited fields; this class appends its own after them in the
        // order the constructor reads them.
        super.writeToParcel(parcel, i);
        parcel.writeDouble(ratio);
        parcel.writeParcelable(imageUri, i);
        parcel.writeInt(borderColor);
        parcel.writeBooleanArray(new boolean[]{flipped, visible});
        parcel.writeInt(textColor);
        parcel.writeFloat(strokeWidth);
        parcel.writeParcelable(bounds, i);
    }
}
