/*
 * Holds a path shape as an optional start point, a closed flag and a list of curves; setStartPoint
 * creates the point on first use.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShapeData
{
    public PointF startPoint;
    public boolean closed;
    public final ArrayList curves;
    
    public ShapeData(final PointF startPoint, final boolean closed, final List list) {
        // The curves are copied into a list this object owns, so later changes to the caller's
        // list are not seen; a null list throws.
        this.curves = new ArrayList();
        this.startPoint = startPoint;
        this.closed = closed;
        this.curves.addAll((Collection)list);
    }
    
    public final void setStartPoint(final float x, final float y) {
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(x, y);
    }
    
    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
    
    /**
     * Starts with no start point, closed set to false and no curves.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }
}
