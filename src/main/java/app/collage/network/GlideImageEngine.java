package app.collage.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import bitmap.CropTransformation;
import bitmap.ScaleStrategies;
import bitmap.ScaleStrategy;
import bitmap.ShapeTransformation;
import continuation.ContextKey;
import engine.Resource;
import load.CombinedTransformation;
import load.KeyUpdater;
import load.Options;
import load.Transformation;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.NoOpLoader;
import pool.BitmapPool;
import request.BaseOptions;
import transcode.Transcoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.security.MessageDigest;

/**
 * Image engine that loads pictures into views through Glide. It also fills several cache, pool and
 * loader roles with minimal behaviour.
 */
public class GlideImageEngine implements OnSelectImageListener, ContextKey, KeyUpdater, BitmapPool, LoaderFactory, Transcoder, ImageEngine {
    /**
     * All shared instances are of this same class and differ only in identity.
     */
    public static final GlideImageEngine sharedEngine = new GlideImageEngine();
    public static final GlideImageEngine sharedDecoder = new GlideImageEngine();
    public static final GlideImageEngine sharedEncoder = new GlideImageEngine();
    public static final GlideImageEngine sharedLoader = new GlideImageEngine();
    public static final GlideImageEngine sharedHasher = new GlideImageEngine();
    public static final GlideImageEngine sharedFormatter = new GlideImageEngine();
    public static final GlideImageEngine sharedTrimmer = new GlideImageEngine();
    public static final GlideImageEngine sharedMapper = new GlideImageEngine();
    public static final com.bumptech.glide.manager.e_2 managerCallback = new com.bumptech.glide.manager.e_2(6);

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // Every load first checks the context with assertValidRequest, and returns without loading
        // if the check fails.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        RequestBuilder builder = (RequestBuilder) new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(url)
                .override(maxWidth, maxHeight);
        builder.into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(url)
                .into(imageView);
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // Always allocates a new bitmap; nothing is reused.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // The bitmap is recycled at once, so callers must not touch it afterwards.
        bitmap.recycle();
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Returns the resource unchanged.
        return resource;
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Every registry gets the same NoOpLoader.
        return NoOpLoader.INSTANCE;
    }

    /**
     * Nothing to release, because this class keeps no bitmaps.
     */
    @Override
    public void trimMemory(int level) {

    }

    @Override
    public void clearMemory() {

    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        Context appContext = requestManager.context;
        Glide glide = requestManager.glide;
        // Decodes as a Bitmap at 180x180 for album covers.
        BaseOptions options = (RequestBuilder) ((RequestBuilder) new RequestBuilder(glide, requestManager, Bitmap.class, appContext)
                .apply(RequestManager.DECODE_TYPE_BITMAP)
                .load(url)
                .override(180, 180)).o();
        // Crop runs before the shape transformation, in array order.
        Transformation[] transformations = {new CropTransformation(), new ShapeTransformation()};
        ((RequestBuilder) options.transform(new CombinedTransformation(transformations), true)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        BaseOptions options = (RequestBuilder) new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(url)
                .override(200, 200);
        ScaleStrategy strategy = ScaleStrategies.DEFAULT;
        ((RequestBuilder) options.applyTransformation(new CropTransformation())).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).j();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).k();
    }

    /**
     * Adds nothing to the digest, so the value doesn't affect the cache key.
     */
    @Override
    public void updateDiskCacheKey(byte[] keyBytes, Object value, MessageDigest digest) {

    }

    @Override
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        // Like getBitmap, always a fresh allocation.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Object convert(Object obj) {
        // A null argument throws NullPointerException.
        return obj.toString();
    }
}
