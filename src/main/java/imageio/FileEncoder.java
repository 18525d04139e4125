/*
 * Declares writing a data object to a file under options, reporting success.
 */
package imageio;

import java.io.File;

public interface FileEncoder {
    boolean write(Object data, File file, Options options);
}
