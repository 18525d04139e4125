package app.collage.model;

import java.util.ArrayList;

/**
 * One album (a MediaStore bucket): its name and the paths of its images, newest first.
 */
public final class Album {
    public final String name;
    public final ArrayList<String> images = new ArrayList<>();

    public Album(String name) {
        this.name = name;
    }
}
