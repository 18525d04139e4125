package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Album order: files in reverse name order, so the newest <millis>.jpg comes first.
 */
public final class FileNameComparator implements Comparator<File> {
    public static final FileNameComparator instance = new FileNameComparator();

    @Override
    public int compare(File a, File b) {
        return b.compareTo(a);
    }
}
