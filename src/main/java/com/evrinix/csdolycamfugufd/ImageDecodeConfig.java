package com.evrinix.csdolycamfugufd;

/**
 * Size, in pixels, the collage frames decode their photos at; the collage screen sets it for the
 * number of photos before it builds the frames.
 */
public final class ImageDecodeConfig {
    public static int loadSize = 512;

    private ImageDecodeConfig() {
    }
}
