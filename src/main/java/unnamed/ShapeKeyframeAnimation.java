/*
 * Blends two keyframe shapes by progress and draws the result into an Android Path. getValue
 * interpolates the start point and each curve's vertex and tangents into one reused temporary
 * shape, runs it through the modifiers from last to first, then rebuilds the reused path from it.
 * Because the shape and the path are fields, each call overwrites the previous result and returns
 * the same Path object.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Shape keyframe animation class.
 */
public final class ShapeKeyframeAnimation extends KeyframeAnimationBase {
    /**
     * Holds the blended shape between calls; its curve list is resized in place each frame.
     */
    public final AnimatedShape tempShape = new AnimatedShape();
    public final Path path = new Path();
    public List<ShapeModifier> modifiers;


    public ShapeKeyframeAnimation(List keyframeContentList) {
        super(keyframeContentList);
    }

    @Override
    @SuppressWarnings("ComplexMethod")
    public final Object getValue(KeyframeHolder keyframe, float keyframeProgress) {
        AnimatedShape shapeData = (AnimatedShape) keyframe.startValue;
        AnimatedShape shapeData2 = (AnimatedShape) keyframe.endValue;
        AnimatedShape tempShape = this.tempShape;
        // The start point is created on first use and reused afterwards.
        if (tempShape.startPoint == null) {
           tempShape.startPoint = new PointF();
        }
        // Closed if either keyframe shape is closed.
        tempShape.closed = shapeData.closed || shapeData2.closed;
        ArrayList<CurveSegment> curves = shapeData.curves;
        int size = curves.size();
        ArrayList<CurveSegment> curves2 = shapeData2.curves;
        // A size mismatch is only logged; blending continues over the shorter list.
        if (size != curves2.size()) {
            LogHelper.warn("Curves must have the same number of control points. Shape 1: " + curves.size() + "\tShape 2: " + curves2.size());
        }
        // For example, 5 and 3 curves give a 3-curve result, so every index below is valid in both
        // source lists.
        int min = Math.min(curves.size(), curves2.size());
        ArrayList<CurveSegment> curves3 = tempShape.curves;
        // Pads with blank segments or trims from the end until the reused list holds exactly min
        // entries.
        if (curves3.size() < min) {
            for (int i = curves3.size(); i < min; i++) {
                curves3.add(new CurveSegment());
            }
        } else if (curves3.size() > min) {
            for (int i2 = curves3.size() - 1; i2 >= min; i2--) {
                curves3.remove(curves3.size() - 1);
            }
        }
        PointF pointF = shapeData.startPoint;
        PointF pointF2 = shapeData2.startPoint;
        tempShape.moveTo(PointCache.lerp(pointF.x, pointF2.x, keyframeProgress), PointCache.lerp(pointF.y, pointF2.y, keyframeProgress));
        for (int size3 = curves3.size() - 1; size3 >= 0; size3--) {
            CurveSegment cubicCurveData = curves.get(size3);
            CurveSegment cubicCurveData2 = curves2.get(size3);
            PointF pointF3 = cubicCurveData.vertex;
            PointF pointF4 = cubicCurveData2.vertex;
            curves3.get(size3).vertex.set(PointCache.lerp(pointF3.x, pointF4.x, keyframeProgress), PointCache.lerp(pointF3.y, pointF4.y, keyframeProgress));
            CurveSegment cubicCurveData3 = curves3.get(size3);
            PointF pointF5 = cubicCurveData.inTangent;
            float interpolateValue = PointCache.lerp(pointF5.x, cubicCurveData2.inTangent.x, keyframeProgress);
            PointF pointF6 = cubicCurveData.inTangent;
            cubicCurveData3.inTangent.set(interpolateValue, PointCache.lerp(pointF6.y, cubicCurveData2.inTangent.y, keyframeProgress));
            CurveSegment cubicCurveData4 = curves3.get(size3);
            PointF pointF7 = cubicCurveData.outTangent;
            float interpolateValue2 = PointCache.lerp(pointF7.x, cubicCurveData2.outTangent.x, keyframeProgress);
            PointF pointF8 = cubicCurveData.outTangent;
            cubicCurveData4.outTangent.set(interpolateValue2, PointCache.lerp(pointF8.y, cubicCurveData2.outTangent.y, keyframeProgress));
        }
        List<ShapeModifier> list = this.modifiers;
        if (list != null) {
            for (int i3 = list.size() - 1; i3 >= 0; i3--) {
                // Each modifier's returned shape feeds the next, so order matters; the last
                // modifier in the list runs first.
                tempShape = this.modifiers.get(i3).apply(tempShape);
            }
        }
        Path path = this.path;
        // Cleared so the previous frame's contours do not remain.
        path.reset();
        PointF pointF9 = tempShape.startPoint;
        path.moveTo(pointF9.x, pointF9.y);
        // A shared point tracks the end of the previous segment.
        PointF pointF10 = PointCache.tempPoint;
        pointF10.set(pointF9.x, pointF9.y);
        for (int i4 = 0; i4 < tempShape.curves.size(); i4++) {
            CurveSegment cubicCurveData5 = tempShape.curves.get(i4);
            PointF pointF11 = cubicCurveData5.vertex;
            PointF pointF12 = cubicCurveData5.inTangent;
            PointF pointF13 = cubicCurveData5.outTangent;
            // A segment that starts where the last one ended and has equal tangents is drawn as a
            // straight line to the out tangent.
            if (pointF11.equals(pointF10) && pointF12.equals(pointF13)) {
                path.lineTo(pointF13.x, pointF13.y);
            } else {
                // cubicTo takes the vertex and in tangent as control points and the out tangent as
                // the end point.
                path.cubicTo(pointF11.x, pointF11.y, pointF12.x, pointF12.y, pointF13.x, pointF13.y);
            }
            pointF10.set(pointF13.x, pointF13.y);
        }
        if (tempShape.closed) {
            path.close();
        }
        return path;
    }
}
