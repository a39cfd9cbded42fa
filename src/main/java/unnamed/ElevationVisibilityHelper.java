/*
 * Reads two opt-in flags from layout attributes and, once attached inside a ConstraintLayout,
 * pushes its own visibility and elevation onto other views of that parent. h scans the styled
 * attributes and sets hasVisibilityRef or hasElevationRef, so it has to run before
 * onAttachedToWindow for either flag to matter there. On attach, each id taken from a is looked up
 * in the parent's a_4, and a found view gets this view's visibility and, when positive, its
 * elevation added to its translationZ. setElevation and setVisibility each call d after the
 * platform setter has stored the new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ElevationVisibilityHelper extends androidx.constraintlayout.widget.a {
    public boolean hasVisibilityRef;
    public boolean hasElevationRef;

    public ElevationVisibilityHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void f(ConstraintLayout constraintLayout2) {
        e(constraintLayout2);
    }

    @Override
    public void h(AttributeSet attrs) {
        super.h(attrs);
        // With no attributes nothing is parsed and both flags keep their default false.
        if (attrs != null) {
            TypedArray t0 = getContext().obtainStyledAttributes(attrs, ConstraintAttrs.layoutAttrs);
            for (int i0 = 0, c0 = t0.getIndexCount(); i0 < c0; i0++) {
                // attribute indices: 6 turns on visibility, 22 elevation forwarding
                switch (t0.getIndex(i0)) {
                    case 6:
                        this.hasVisibilityRef = true;
                        break;
                    case 22:
                        this.hasElevationRef = true;
                        break;
                }
            }
            // Recycled only after the loop, since getIndex keeps reading from the array until
            // then.
            t0.recycle();
        }
    }

    public void onChildLayout(androidx.constraintlayout.core.widgets.h widget, int left, int top) {

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (hasVisibilityRef || this.hasElevationRef) {
            final ViewParent viewParent = getParent();
            if (viewParent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) viewParent;
                // Read once before the loop so every matched view receives the same visibility and
                // elevation.
                final int visibility = getVisibility();
                final float elevation = getElevation();
                for (int i = 0, c = b; i < c; i++) {
                    final int id = a[i];
                    View view = constraintLayout.a_4.get(id);
                    // Ids with no view in a_4 are skipped without any error.
                    if (view != null) {
                        if (hasVisibilityRef) {
                            view.setVisibility(visibility);
                        }
                        if (hasElevationRef) {
                            // Only a positive elevation is added: translationZ 2 with elevation 4
                            // gives 6, while elevation 0 or below leaves it at 2.
                            if (elevation > 0.0f) {
                                view.setTranslationZ(view.getTranslationZ() + elevation);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevationARg) {
        super.setElevation(elevationARg);
        d();
    }

    @Override
    public void setVisibility(int visibilityArg) {
        super.setVisibility(visibilityArg);
        d();
    }
}
