/*
 * Drives a point from two separate float animations, one for x and one for y. j advances both
 * animations and caches their values in i, then calls a() on each entry of the inherited list a.
 * Reads go through l, where the optional YH0 objects in m and n may replace a coordinate using the
 * current keyframe; otherwise the cached value is used.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

public final class Zq1
extends oi {
    public final oi<Float, Float> k;
    public YH0 m;
    public final oi<Float, Float> l;
    public YH0 n;
    /**
     * The single PointF that l fills and returns, so each call overwrites what earlier callers
     * received.
     */
    public final PointF i = new PointF();
    public final PointF j = new PointF();

    public Zq1(X70 xAnimation, X70 yAnimation) {
        super(Collections.emptyList());
        this.k = xAnimation;
        this.l = yAnimation;
        // Runs j once with the inherited d, so i holds both animations' values before the first
        // read.
        this.j(this.d);
    }

    @Override
    public final Object f() {
        return this.g(null, 0.0f);
    }

    @Override
    public final Object g(xz0 keyframe, float progress) {
        return this.l(progress);
    }

    @Override
    public final void j(float progress) {
        this.k.j(progress);
        this.l.j(progress);
        float x = ((Float)this.k.f()).floatValue();
        float y = ((Float)this.l.f()).floatValue();
        this.i.set(x, y);
        for (int index = 0; index < this.a.size(); ++index) {
            ((oi.a)this.a.get(index)).a();
        }
    }

    public final PointF l(float progress) {
        YH0 xCallback = this.m;
        Float yValue = null;
        Float xValue;
        if (xCallback != null) {
            oi<Float, Float> xAnimation = this.k;
            xz0<Float> keyframe = xAnimation.b();
            if (keyframe != null) {
                float animationProgress = xAnimation.d();
                Float endFrame = keyframe.h;
                YH0 callback = this.m;
                float startFrame = keyframe.g;
                // A keyframe's end h may be null, and then the start frame g stands in for both
                // ends.
                xValue = (Float)callback.b(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float)keyframe.b, (Float)keyframe.c, progress, progress, animationProgress);
            } else {
                xValue = null;
            }
        } else {
            xValue = null;
        }
        if (this.n != null) {
            oi<Float, Float> yAnimation = this.l;
            xz0<Float> keyframe = yAnimation.b();
            if (keyframe != null) {
                float animationProgress = yAnimation.d();
                Float endFrame = keyframe.h;
                YH0 callback = this.n;
                float startFrame = keyframe.g;
                yValue = (Float)callback.b(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float)keyframe.b, (Float)keyframe.c, progress, progress, animationProgress);
            }
        }
        PointF startPoint = this.i;
        PointF point = this.j;
        // The point is rebuilt on every call, x first and then y, each from its callback or from
        // i. For example, m set and n null gives (callback x, i.y).
        if (xValue == null) {
            point.set(startPoint.x, 0.0f);
        } else {
            point.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            point.set(point.x, startPoint.y);
        } else {
            point.set(point.x, yValue.floatValue());
        }
        return point;
    }
}
