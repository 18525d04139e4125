/*
 * Binds the app to native drawing functions loaded from the magicjni library; each method is
 * native, so every result and side effect comes from that library, reached through the one shared
 * instance.
 */
package com.evrinix.csdolycamfugufd.util;

import android.content.res.AssetManager;
import android.view.Surface;

/**
 * OpenGL ES jni interface
 * This class use for jni
 */

public final class OpenGLJniLib {
    static {
        // This runs once when the class initializes, so the library must load before any method
        // below can be called.
        System.loadLibrary("magicjni");
    }
    /**
     * Callers use this single instance, since each method is an instance member with no Java state
     * of its own.
     */
    public static final OpenGLJniLib instance = new OpenGLJniLib();

    public final native int  magicFilterCreate(Surface surface, AssetManager assetManager);

    public final native void magicFilterRelease();

    public final native void magicFilterChange(int width, int height);

    public final native void magicFilterDraw(float[] textureMatrix, String fileName);

    /** 设置美颜级别 */
    public final native void setBeautyLevel(int level);

    /**
     * Set Filter
     */
    public final native void setFilterType(int filterType);

    /**
     * Save Photo
     */
    public final native boolean savePhoto(String path);

}
