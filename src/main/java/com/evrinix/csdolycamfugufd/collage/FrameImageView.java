package com.evrinix.csdolycamfugufd.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.evrinix.csdolycamfugufd.ImageDecodeConfig;

import java.util.ArrayList;

import app.collage.model.CollageView;
import app.collage.model.ImageMatrixHelper;
import app.collage.model.ImageUtils;
import app.collage.model.ItemClickListener;
import app.collage.model.PhotoItem;
import app.touch.TouchGestureListener;
import collage.ImageLoader;

/**
 * One cell of the collage: the photo of its PhotoItem, cropped to the cell by matrix, clipped to the
 * cell outline inset by space and rounded by corner. The export draws it scaleMatrix-sized.
 */
public final class FrameImageView extends AppCompatImageView {
    public final PhotoItem photoItem;
    public float viewWidth;
    public float viewHeight;
    public float outputScale = 1f;
    public float space;
    public float corner;
    public int backgroundColor = Color.WHITE;
    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    public final Matrix scaleMatrix = new Matrix();
    public ImageMatrixHelper helper;
    /**
     * The outline in view pixels, inset by space: the area that shows the photo and takes drops.
     */
    public ArrayList<PointF> outline = new ArrayList<>();
    public ItemClickListener onImageClickListener;
    public RelativeLayout.LayoutParams originalLayoutParams;
    private final Path clipPath = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;

    /**
     * Decodes the item's image, sampled down to about ImageDecodeConfig.loadSize on its shorter side.
     */
    public FrameImageView(Context context, PhotoItem photoItem) {
        super(context);
        this.photoItem = photoItem;
        this.gestureDetector = new GestureDetector(context, new TouchGestureListener(this, 1));
        if (photoItem.imagePath != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photoItem.imagePath, options);
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= ImageDecodeConfig.loadSize
                    && options.outHeight / (sampleSize * 2) >= ImageDecodeConfig.loadSize) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            this.bitmap = BitmapFactory.decodeFile(photoItem.imagePath, options);
        }
    }

    /**
     * Sets the spacing and corner radius and rebuilds the outline: the item's outline at view size,
     * moved inwards by space (twice at the collage edge), with corners rounded by corner.
     */
    public void setSpaceAndCorner(float space, float corner) {
        this.space = space;
        this.corner = corner;
        ArrayList<PointF> points = new ArrayList<>();
        for (PointF point : photoItem.path) {
            points.add(new PointF(point.x * viewWidth, point.y * viewHeight));
        }
        this.outline = ImageLoader.insetPoints(points, space, photoItem.scale);
        ImageLoader.createPolygonPath(clipPath, outline, corner);
        invalidate();
    }

    public void setOnImageClickListener(ItemClickListener listener) {
        this.onImageClickListener = listener;
    }

    public void setOriginalLayoutParams(RelativeLayout.LayoutParams layoutParams) {
        this.originalLayoutParams = layoutParams;
    }

    /**
     * The collage this frame is in, or null before it is added.
     */
    public CollageView getCollage() {
        return getParent() instanceof CollageView ? (CollageView) getParent() : null;
    }

    /**
     * A long press starts dragging this frame's photo onto another frame (TouchGestureListener).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Crops the new bitmap to the cell again, on screen and for export, and redraws (a photo swap,
     * which only swaps bitmaps that are there).
     */
    public void refresh() {
        matrix.set(ImageUtils.createCropMatrix(viewWidth, viewHeight, bitmap.getWidth(), bitmap.getHeight()));
        scaleMatrix.set(ImageUtils.createCropMatrix(viewWidth * outputScale, viewHeight * outputScale,
                bitmap.getWidth(), bitmap.getHeight()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        draw(canvas, clipPath, matrix);
    }

    /**
     * Draws the cell at export size, its top left at the canvas origin.
     */
    public void drawOutput(Canvas canvas) {
        Path path = new Path();
        Matrix toOutput = new Matrix();
        toOutput.setScale(outputScale, outputScale);
        clipPath.transform(toOutput, path);
        draw(canvas, path, scaleMatrix);
    }

    private void draw(Canvas canvas, Path outline, Matrix imageMatrix) {
        canvas.save();
        canvas.clipPath(outline);
        canvas.drawColor(backgroundColor);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, paint);
        }
        canvas.restore();
    }
}
