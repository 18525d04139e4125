/*
 * Maps a frame thumbnail file name to its collage template through an exact string switch that
 * calls the matching ImageLoader factory. Names follow the form collage_<n>_<k>.png. Sets 1
 * through 9 have only frame 0; set 10 has frames 0 to 6 and 8. The class is static-only.
 */
package templates;

import app.collage.model.CollageTemplate;
import collage.ImageLoader;

/**
 * Builds the collage template whose thumbnail is the given file of the frame assets folder.
 */
public final class TemplateLoader {
    /**
     * Private, since the class offers only the static loadTemplate.
     */
    private TemplateLoader() {
    }

    /**
     * Returns null for a file that names no template.
     */
    public static CollageTemplate loadTemplate(String name) {
        // Matching is exact and case-sensitive, so "collage_10_7.png" or "Collage_1_0.png" both
        // return null. A null name throws NullPointerException from the String switch.
        switch (name) {
            case "collage_1_0.png":
                return ImageLoader.createCollage1Frame0();
            case "collage_2_0.png":
                return ImageLoader.createCollage2Frame0();
            case "collage_3_0.png":
                return ImageLoader.createCollage3Frame0();
            case "collage_4_0.png":
                return ImageLoader.createCollage4Frame0();
            case "collage_5_0.png":
                return ImageLoader.createCollage5Frame0();
            case "collage_6_0.png":
                return ImageLoader.createCollage6Frame0();
            case "collage_7_0.png":
                return ImageLoader.createCollage7Frame0();
            case "collage_8_0.png":
                return ImageLoader.createCollage8Frame0();
            case "collage_9_0.png":
                return ImageLoader.createCollage9Frame0();
            case "collage_10_0.png":
                return ImageLoader.createCollage10Frame0();
            case "collage_10_1.png":
                return ImageLoader.createCollage10Frame1();
            case "collage_10_2.png":
                return ImageLoader.createCollage10Frame2();
            case "collage_10_3.png":
                return ImageLoader.createCollage10Frame3();
            case "collage_10_4.png":
                return ImageLoader.createCollage10Frame4();
            case "collage_10_5.png":
                return ImageLoader.createCollage10Frame5();
            case "collage_10_6.png":
                return ImageLoader.createCollage10Frame6();
            case "collage_10_8.png":
                return ImageLoader.createCollage10Frame8();
            default:
                return null;
        }
    }
}
