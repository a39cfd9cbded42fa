/*
 * Constraint-layout helper that stores a progress value and two boolean flags read from XML. h
 * parses the flags from the motionHelper styleable. setProgress records the progress and then
 * takes one of two paths. It either rebuilds the referenced-view array by id lookup in the parent
 * ConstraintLayout or walks the parent's children.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Helper that holds a progress value for its referenced views.
 */
public final class MotionProgressHelper extends androidx.constraintlayout.widget.a implements MotionContainer.TransitionListener {
    public float progress;
    public View[] referencedViews;
    public boolean firstFlag;
    public boolean secondFlag;

    @Override
    public final void h(AttributeSet attrs) {
        super.h(attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, MotionStyleables.motionHelper);
            final int N = typedArray.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = typedArray.getIndex(i);
                // Attribute positions within the styleable array
                if (attr == 1) {
                    firstFlag = typedArray.getBoolean(attr, firstFlag);
                } else if (attr == 0) {
                    secondFlag = typedArray.getBoolean(attr, secondFlag);
                }
            }
            // The TypedArray is recycled only after every index has been read; it must not be used
            // after this point.
            typedArray.recycle();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
       this.progress = progress;
        // With b above zero, g is reused when its length already equals b and reallocated
        // otherwise. It is then filled from a_4 by each id in a, and the filled array is also
        // published as referencedViews.
        if (b > 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            if (g == null || g.length != b) {
                g = new View[b];
            }
            for (int i = 0; i < b; i++) {
                int id = a[i];
                g[i] = constraintLayout.a_4.get(id);
            }
            referencedViews = g;
            for (View view : referencedViews) {
            }
        } else {
            ViewGroup container = (ViewGroup) getParent();
            for (int c = 0; c < container.getChildCount(); c++) {
                View view = container.getChildAt(c);

                if (view instanceof MotionProgressHelper) {
                }
            }
        }
    }

    protected MotionProgressHelper() {
        super(null);
    }
}
