/*
 * Measures ConstraintWidget children through a ConstraintLayout.c measurer, using one shared
 * MeasureSpec that measure fills from the widget, hands over and copies back. layoutRoot applies
 * width and height specs to a root while its e0 and f0 are held at zero. collectMatchConstrained
 * gathers the children that have a MATCH_CONSTRAINT dimension. The spec and the list are reused,
 * so these calls are not reentrant.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class WidgetMeasurer {
    public final androidx.constraintlayout.core.widgets.d container;
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public final MeasureSpec measureSpec = new MeasureSpec();

    public interface Measurer {
    }

    public static final class MeasureSpec {
        public int baseline;
        public int dependencyIndex;
        public boolean hasBaseline;
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public int height;
        public boolean measured;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int width;
        public int x;
        public int y;
    }

    public WidgetMeasurer(androidx.constraintlayout.core.widgets.d layout) {
        this.container = layout;
    }

    public final boolean measure(int level, Measurer measurer, ConstraintWidget widget) {
        // Fills the input side of the shared spec: behaviours from V, sizes from q() and k(),
        // measured cleared and dependencyIndex set to level.
        ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = widget.V;
        this.measureSpec.horizontalBehavior = dimensionBehaviourArr[0];
        this.measureSpec.verticalBehavior = widget.V[1];
        this.measureSpec.width = widget.q();
        this.measureSpec.height = widget.k();
        this.measureSpec.measured = false;
        this.measureSpec.dependencyIndex = level;
        boolean horizontalMatch = this.measureSpec.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = this.measureSpec.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalRatio = horizontalMatch && widget.Z > 0.0f;
        boolean verticalRatio = verticalMatch && widget.Z > 0.0f;
        // A MATCH_CONSTRAINT side with Z above zero and a u entry of 4 is passed to the measurer
        // as FIXED. The widget's own V array is not changed, and the measurer must be a
        // ConstraintLayout.c or the cast fails.
        if (horizontalRatio && widget.u[0] == 4) {
            this.measureSpec.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalRatio && widget.u[1] == 4) {
            this.measureSpec.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        ((ConstraintLayout.c) measurer).b(widget, this.measureSpec);
        // The measurer's x, y, hasBaseline and baseline are written back into the widget through
        // O, L, F and I.
        widget.O(this.measureSpec.x);
        widget.L(this.measureSpec.y);
        widget.F = this.measureSpec.hasBaseline;
        widget.I(this.measureSpec.baseline);
        // dependencyIndex is reset so the reused spec carries no level into the next call.
        this.measureSpec.dependencyIndex = 0;
        return this.measureSpec.measured;
    }

    public final void layoutRoot(androidx.constraintlayout.core.widgets.d root, int optimizationLevel, int widthMeasureSpec, int heightMeasureSpec) {
        int savedMinWidth = root.e0;
        int savedMinHeight = root.f0;
        // e0 and f0 are zeroed while O and L run and then restored, with negative saved values
        // restored as 0; for example, saved -5 and 40 become 0 and 40.
        root.e0 = 0;
        root.f0 = 0;
        root.O(widthMeasureSpec);
        root.L(heightMeasureSpec);
        if (savedMinWidth < 0) {
            root.e0 = 0;
        } else {
            root.e0 = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            root.f0 = 0;
        } else {
            root.f0 = savedMinHeight;
        }
        // The optimization level and R apply to the container given at construction, which need
        // not be the root passed in.
        this.container.v0 = optimizationLevel;
        this.container.R();
    }

    public final void collectMatchConstrained(androidx.constraintlayout.core.widgets.d root) {
        // The list is cleared first so it holds only this call's matches; a child of s0 qualifies
        // when either V entry is MATCH_CONSTRAINT.
        this.widgets.clear();
        int size = root.s0.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = root.s0.get(i);
            ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = constraintWidget.V;
            if (dimensionBehaviourArr[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || dimensionBehaviourArr[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                this.widgets.add(constraintWidget);
            }
        }
        root.u0.b = true;
    }
}
