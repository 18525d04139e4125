package com.evrinix.csdolycamfugufd;

/**
 * The camera models (filter looks) the camera offers. A model is its value (1 = first row); the
 * icon, label, VIP badge and the renderer's filter file are looked up by value.
 */
public final class ModelResources {
    private static final String[] LABELS = {"GF9", "CCD", "MONO", "VINTAGE"};
    private static final String[] NAMES = {"gf9", "ccd", "mono", "vintage"};
    private static final int[] ICONS = {R.drawable.model_gf9, R.drawable.model_ccd, R.drawable.model_mono, R.drawable.model_vintage};
    private static final boolean[] VIP = {false, false, true, true};

    public static int[] values() {
        int[] values = new int[LABELS.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int getIcon(int model) {
        return ICONS[model - 1];
    }

    public static String getLabel(int model) {
        return LABELS[model - 1];
    }

    public static boolean hasBadge(int model) {
        return VIP[model - 1];
    }

    public static String getName(int model) {
        return NAMES[model - 1];
    }
}
