/*
 * A Property adapter, named imageMatrixProperty, that reads and writes an ImageView's image
 * matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class MatrixProperty extends Property<ImageView, Matrix> {
    public final Matrix tempMatrix = new Matrix();

    public MatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    /**
     * Copies into the one reused tempMatrix, so each get overwrites the object returned earlier; a
     * caller that keeps the value must copy it.
     */
    @Override // android.util.Property
    public final Matrix get(ImageView imageView) {
        ImageView imageView2 = imageView;
        Matrix matrix = this.tempMatrix;
        matrix.set(imageView2.getImageMatrix());
        return matrix;
    }

    @Override // android.util.Property
    public final void set(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }
}
