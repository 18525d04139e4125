package app.collage.model;

import android.graphics.Matrix;

/**
 * Keeps a frame's two image matrices together: the one for the screen and the one for the export,
 * which is scale times larger.
 */
public final class ImageMatrixHelper {
    public Matrix matrix;
    public Matrix scaleMatrix;
    public float scale = 1f;
    public boolean initialized;

    public void setMatrices(Matrix matrix, Matrix scaleMatrix) {
        this.matrix = matrix;
        this.scaleMatrix = scaleMatrix;
    }
}
