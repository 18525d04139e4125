/*
 * Compresses a bitmap resource into an encoded byte array, or serves as a small int store with a
 * bit mask, depending on the constructor used. transform writes the bitmap in the stored format
 * and quality, recycles the input and returns the bytes in a BytesHolder. setValue and getFlags
 * treat data as an int array and quality as a mask of the slots that were set.
 */
package app.util;

import android.graphics.Bitmap;

import imageio.TransformOptions;

import engine.ResourceHolder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import bytes.BytesHolder;

public final class BitmapCompressTransform implements BitmapTransform {
    public final Object data;
    public int quality;

    public BitmapCompressTransform(int quality) {
        // Any argument except 2 gives JPEG at quality 100; 2 gives ten int slots with an empty
        // mask.
        if (quality != 2) {
            this.data = Bitmap.CompressFormat.JPEG;
            this.quality = 100;
        } else {
            this.data = new int[10];
        }
    }

    public BitmapCompressTransform(Bitmap.CompressFormat format) {
        this.data = format;
        this.quality = 100;
    }

    public BitmapCompressTransform(ArrayList list) {
        this.quality = 0;
        this.data = list;
    }

    // Slot 7 counts only when its bit is set; otherwise 65535
    public final int getFlags() {
        return (this.quality & 0x80) != 0 ? ((int[]) this.data)[7] : 65535;
    }

    public final void setValue(int index, int value) {
        if (index < 0 || index >= ((int[]) this.data).length) {
            return;
        }
        // An out-of-range index is ignored. For example setValue(7, 5) sets bit 0x80, so getFlags
        // then returns 5.
        this.quality = (1 << index) | this.quality;
        ((int[]) this.data)[index] = value;
    }

    @Override
    public final ResourceHolder transform(ResourceHolder bitmapResource, TransformOptions options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ((Bitmap) bitmapResource.get()).compress(
                (Bitmap.CompressFormat) this.data,
                this.quality,
                outputStream
        );
        // The input holder is recycled once its bytes are written, so the caller must not reuse
        // it.
        bitmapResource.recycle();
        return new BytesHolder(outputStream.toByteArray());
    }
}
