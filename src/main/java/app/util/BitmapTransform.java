/*
 * Contract for turning one resource holder into another under the given options.
 */
package app.util;

import imageio.TransformOptions;

import engine.ResourceHolder;

public interface BitmapTransform {
    public ResourceHolder transform(ResourceHolder input, TransformOptions options);
}
