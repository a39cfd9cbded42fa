/*
 * Builds the closed outline of a rectangle from a shape model's four corner treatments and four
 * edge treatments. The first loop lays out each corner in its own frame and stores one matrix that
 * places it at its rectangle corner and another anchored where the corner ends. The second loop
 * then goes clockwise from the top-right, appending each corner and the edge after it. Edges that
 * need intersection handling go into a separate path, which is unioned in at the end.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class CornerPathBuilder {
    /**
     * Indexed 0 to 3 for the top-right, bottom-right, bottom-left and top-left corners; each entry
     * holds the geometry laid out by that corner's style.
     */
    public final PathBuilder[] edges = new PathBuilder[4];
    /**
     * For each corner, translate to the rectangle corner, then rotate by (index + 1) × 90 degrees;
     * index 1, for example, turns 180 degrees about the bottom-right point.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * These use the same rotations as edgeMatrices but are anchored at the corner's mapped end
     * point, where the following edge is drawn.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final PointF tmpPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path clipPath = new Path();
    public final PathBuilder cornerEdge = new PathBuilder();
    public final float[] tmpPts = new float[2];
    public final float[] tmpPts2 = new float[2];
    public final Path cornerPath = new Path();
    public final Path tmpPath = new Path();
    /**
     * Set to true by the only constructor, so the intersection test in buildPath is always
     * evaluated.
     */
    public final boolean clipEnabled;

    public CornerPathBuilder() {
        this.clipEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.edges[i] = new PathBuilder();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Rewinds path and fills it with the outline of rectF. Both loops share the matrices and
     * builders, and each edge needs the next corner's start point, so every corner must be laid
     * out before the second loop runs. The scratch fields are overwritten on every call.
     */
    public final void buildPath(ShapeModel shapeModel, float f, RectF rectF, EdgeListener edgeListener, Path path) {
        float f2;
        float f3;
        RectMeasure rectMeasure;
        CornerStyle cornerStyle;
        path.rewind();
        Path edgePath = this.edgePath;
        edgePath.rewind();
        Path clipPath = this.clipPath;
        clipPath.rewind();
        clipPath.addRect(rectF, Path.Direction.CW);
        int i2 = 0;
        while (true) {
            if (i2 >= 4) {
                break;
            }
            if (i2 == 1) {
                rectMeasure = shapeModel.bottomRightCornerSize;
            } else if (i2 == 2) {
                rectMeasure = shapeModel.bottomLeftCornerSize;
            } else if (i2 != 3) {
                rectMeasure = shapeModel.topRightCornerSize;
            } else {
                rectMeasure = shapeModel.topLeftCornerSize;
            }
            if (i2 == 1) {
                cornerStyle = shapeModel.bottomRightCorner;
            } else if (i2 == 2) {
                cornerStyle = shapeModel.bottomLeftCorner;
            } else if (i2 != 3) {
                cornerStyle = shapeModel.topRightCorner;
            } else {
                cornerStyle = shapeModel.topLeftCorner;
            }
            cornerStyle.applyLayout(this.edges[i2], f, rectMeasure.measure(rectF));
            int i3 = i2 + 1;
            float i4 = i3 * 90;
            this.edgeMatrices[i2].reset();
            PointF pointF = this.tmpPoint;
            if (i2 == 1) {
                pointF.set(rectF.right, rectF.bottom);
            } else if (i2 == 2) {
                pointF.set(rectF.left, rectF.bottom);
            } else if (i2 != 3) {
                pointF.set(rectF.right, rectF.top);
            } else {
                pointF.set(rectF.left, rectF.top);
            }
            this.edgeMatrices[i2].setTranslate(pointF.x, pointF.y);
            this.edgeMatrices[i2].preRotate(i4);
            PathBuilder pathBuilder = this.edges[i2];
            float[] fArr = this.tmpPts;
            fArr[0] = pathBuilder.currentX;
            fArr[1] = pathBuilder.currentY;
            // Maps the corner's end point into rectangle coordinates, and the corner matrix is
            // anchored there so that the following edge starts where this corner ends.
            this.edgeMatrices[i2].mapPoints(fArr);
            this.cornerMatrices[i2].reset();
            this.cornerMatrices[i2].setTranslate(fArr[0], fArr[1]);
            this.cornerMatrices[i2].preRotate(i4);
            i2 = i3;
        }
        for (int i5 = 0; i5 < 4; i5++) {
            PathBuilder pathBuilder2 = this.edges[i5];
            float[] fArr2 = this.tmpPts;
            fArr2[0] = pathBuilder2.startX;
            fArr2[1] = pathBuilder2.startY;
            this.edgeMatrices[i5].mapPoints(fArr2);
            if (i5 == 0) {
                path.moveTo(fArr2[0], fArr2[1]);
            } else {
                path.lineTo(fArr2[0], fArr2[1]);
            }
            this.edges[i5].applyTo(this.edgeMatrices[i5], path);
            if (edgeListener != null) {
                PathBuilder pathBuilder3 = this.edges[i5];
                Matrix matrix = this.edgeMatrices[i5];
                // Only a ShapeBackgroundDrawable.ShadowListener is accepted; any other
                // EdgeListener type fails this cast.
                ShapeBackgroundDrawable drawable = ((ShapeBackgroundDrawable.ShadowListener) edgeListener).this$0;
                BitSet changedShadowOperations = drawable.changedShadowOperations;
                changedShadowOperations.set(i5, false);
                pathBuilder3.addConnectingShadow(pathBuilder3.endShadowAngle);
                // Copies are stored because the matrix and the builder are reused for later
                // corners and later calls.
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(pathBuilder3.shadowOperations);
                ShadowOperation shadowOperation = new ShadowOperation(operations, matrixCopy);
                drawable.edgeDrawers[i5] = shadowOperation;
            }
            // Takes the next corner clockwise, wrapping from the top-left (3) back to the
            // top-right (0).
            int i6 = (i5 + 1) % 4;
            PathBuilder pathBuilder4 = this.edges[i5];
            float[] fArr3 = this.tmpPts;
            fArr3[0] = pathBuilder4.currentX;
            fArr3[1] = pathBuilder4.currentY;
            this.edgeMatrices[i5].mapPoints(fArr3);
            PathBuilder pathBuilder5 = this.edges[i6];
            float f4 = pathBuilder5.startX;
            float[] fArr4 = this.tmpPts2;
            fArr4[0] = f4;
            fArr4[1] = pathBuilder5.startY;
            this.edgeMatrices[i6].mapPoints(fArr4);
            float f6 = fArr3[0];
            float f7 = fArr4[0];
            float f8 = f6 - f7;
            float f9 = fArr3[1];
            float f10 = fArr4[1];
            // The edge length is the gap between this corner's end and the next corner's start,
            // minus 0.001 and clamped at zero. For example, (100, 20) and (100, 80) give 59.999.
            float max = Math.max(((float) Math.hypot((double) f8, (double) (f9 - f10))) - 0.001f, 0.0f);
            PathBuilder pathBuilder6 = this.edges[i5];
            float[] fArr5 = this.tmpPts;
            fArr5[0] = pathBuilder6.currentX;
            fArr5[1] = pathBuilder6.currentY;
            this.edgeMatrices[i5].mapPoints(fArr5);
            // This is the distance along the edge from the corner's end to the rectangle's centre
            // line: x for the bottom and top edges (indices 1 and 3), y for the right and left
            // edges.
            if (i5 == 1 || i5 == 3) {
                f3 = fArr5[0];
                f2 = rectF.centerX();
            } else {
                f3 = fArr5[1];
                f2 = rectF.centerY();
            }
            float abs = Math.abs(f2 - f3);
            this.cornerEdge.reset(0.0f, 0.0f, 270.0f, 0.0f);
            // The edge after each corner is 0 right, 1 bottom, 2 left and 3 top.
            EdgeStyle edgeStyle = i5 != 1 ? i5 != 2 ? i5 != 3 ? shapeModel.rightEdge : shapeModel.topEdge : shapeModel.leftEdge : shapeModel.bottomEdge;
            edgeStyle.getEdgePath(max, abs, f, this.cornerEdge);
            this.cornerPath.reset();
            this.cornerEdge.applyTo(this.cornerMatrices[i5], this.cornerPath);
            // The edge goes straight into path unless its style forces intersection handling or it
            // meets a neighbouring corner. In that case it is drawn into edgePath with its own
            // moveTo, ready for the union at the end.
            if (!this.clipEnabled || (!edgeStyle.forceIntersection() && !cornerIntersects(this.cornerPath, i5) && !cornerIntersects(this.cornerPath, i6))) {
                this.cornerEdge.applyTo(this.cornerMatrices[i5], path);
            } else {
                this.cornerPath.op(this.cornerPath, this.clipPath, Path.Op.DIFFERENCE);
                float[] fArr6 = this.tmpPts;
                fArr6[0] = this.cornerEdge.startX;
                fArr6[1] = this.cornerEdge.startY;
                this.cornerMatrices[i5].mapPoints(fArr6);
                this.edgePath.moveTo(fArr6[0], fArr6[1]);
                this.cornerEdge.applyTo(this.cornerMatrices[i5], this.edgePath);
            }
            if (edgeListener != null) {
                Matrix matrix2 = this.cornerMatrices[i5];
                ShapeBackgroundDrawable drawable2 = ((ShapeBackgroundDrawable.ShadowListener) edgeListener).this$0;
                // Bits 0 to 3 are cleared for the corners and bits 4 to 7 for the edges.
                drawable2.changedShadowOperations.set(i5 + 4, false);
                this.cornerEdge.addConnectingShadow(this.cornerEdge.endShadowAngle);
                Matrix matrixCopy2 = new Matrix(matrix2);
                ArrayList operations2 = new ArrayList<>(this.cornerEdge.shadowOperations);
                ShadowOperation shadowOperation2 = new ShadowOperation(operations2, matrixCopy2);
                drawable2.cornerDrawers[i5] = shadowOperation2;
            }
        }
        // The union only runs when at least one edge went into edgePath.
        path.close();
        edgePath.close();
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Builds corner i into tmpPath and replaces the passed path with its intersection with that
     * corner, so the caller's path is changed. It returns true when the intersection's bounds have
     * positive width and height.
     */
    public final boolean cornerIntersects(Path path, int i) {
        Path path2 = this.tmpPath;
        path2.reset();
        this.edges[i].applyTo(this.edgeMatrices[i], path2);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        path2.computeBounds(rectF, true);
        path.op(path2, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        if (!rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f)) {
            return true;
        }
        return false;
    }

    public interface EdgeListener {
    }

    public static final class Holder {
        public static final CornerPathBuilder INSTANCE = new CornerPathBuilder();
    }
}
