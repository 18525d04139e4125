package com.bumptech.glide;

/**
 * Camera-model helper: c(model) is the model's row in ModelResources.values().
 */
public final class j_2 {
    public static int c(int model) {
        return model - 1;
    }
}
