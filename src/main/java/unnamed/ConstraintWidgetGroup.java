/*
 * Holds a group of constraint-layout widgets with an id, an orientation and the id of another
 * group it depends on. mergeInto copies this group's widgets into a target group and tags each one
 * with the target's id. pruneEmpty uses mergeInto to fold a non-empty group into its dependency
 * and removes a group that has no widgets. solveDimension runs the solver calls over the widgets
 * and returns the difference of two values read from the first widget's W object.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConstraintWidgetGroup {
    public static int count;
    public ArrayList<ConstraintWidget> widgets;
    public int groupId;
    public int orientation;
    public ArrayList<WidgetSnapshot> states;
    /**
     * A value of -1 means no dependency, and pruneEmpty merges only when it is not -1.
     */
    public int dependencyGroupId;

    /**
     * The size is read before any merge, and removal uses Object's identity equals, so only this
     * exact group leaves the list.
     */
    public final void pruneEmpty(ArrayList<ConstraintWidgetGroup> arrayList) {
        int size = this.widgets.size();
        if (this.dependencyGroupId != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                ConstraintWidgetGroup constraintWidgetGroup = arrayList.get(i);
                if (this.dependencyGroupId == constraintWidgetGroup.groupId) {
                    // Every group in the list whose id matches gets the widgets, so groups that
                    // share an id are all merged into.
                    mergeInto(this.orientation, constraintWidgetGroup);
                }
            }
        }
        if (size == 0) {
            arrayList.remove(this);
        }
    }

    public final int solveDimension(androidx.constraintlayout.core.c cVar, int i) {
        int start;
        int end;
        int size = this.widgets.size();
        // An empty group returns 0 without calling the solver.
        if (size == 0) {
            return 0;
        }
        // The first widget's W field is cast to d; any other type throws ClassCastException.
        androidx.constraintlayout.core.widgets.d dVar = (androidx.constraintlayout.core.widgets.d) this.widgets.get(0).W;
        cVar.t();
        dVar.b(cVar, false);
        for (int i2 = 0; i2 < this.widgets.size(); i2++) {
            this.widgets.get(i2).b(cVar, false);
        }
        // Only the branch for the requested orientation runs, and only when B0 (for 0) or C0 (for
        // 1) is positive; any other value of i skips both.
        if (i == 0 && dVar.B0 > 0) {
            androidx.constraintlayout.core.widgets.b.a(dVar, cVar, this.widgets, 0);
        }
        if (i == 1 && dVar.C0 > 0) {
            androidx.constraintlayout.core.widgets.b.a(dVar, cVar, this.widgets, 1);
        }
        // A solver exception is printed and swallowed, so the method still reads values and
        // returns a result.
        try {
            cVar.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // states is replaced on every call and holds one entry per widget, in widget order.
        this.states = new ArrayList<>();
        for (int i3 = 0; i3 < this.widgets.size(); i3++) {
            ConstraintWidget constraintWidget2 = this.widgets.get(i3);
            WidgetSnapshot widgetSnapshot = new WidgetSnapshot();
            new WeakReference<>(constraintWidget2);
            androidx.constraintlayout.core.c.n(constraintWidget2.K);
            androidx.constraintlayout.core.c.n(constraintWidget2.L);
            androidx.constraintlayout.core.c.n(constraintWidget2.M);
            androidx.constraintlayout.core.c.n(constraintWidget2.N);
            androidx.constraintlayout.core.c.n(constraintWidget2.O);
            this.states.add(widgetSnapshot);
        }
        // Orientation 0 reads the K and M values of d and any other value reads L and N; the
        // result is the second minus the first, e.g. 10 and 110 give 100.
        if (i == 0) {
            start = androidx.constraintlayout.core.c.n(dVar.K);
            end = androidx.constraintlayout.core.c.n(dVar.M);
            cVar.t();
        } else {
            start = androidx.constraintlayout.core.c.n(dVar.L);
            end = androidx.constraintlayout.core.c.n(dVar.N);
            cVar.t();
        }
        return end - start;
    }

    /**
     * Widgets already in the target are not added twice, but every widget, including those, gets
     * the target id in q0 for orientation 0 or in r0 otherwise. This group's own list is left as
     * it is, and only dependencyGroupId changes.
     */
    public final void mergeInto(int i, ConstraintWidgetGroup constraintWidgetGroup) {
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget next = it.next();
            if (!constraintWidgetGroup.widgets.contains(next)) {
                constraintWidgetGroup.widgets.add(next);
            }
            int i2 = constraintWidgetGroup.groupId;
            if (i == 0) {
                next.q0 = i2;
            } else {
                next.r0 = i2;
            }
        }
        this.dependencyGroupId = constraintWidgetGroup.groupId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.orientation;
        // Orientations 0, 1 and 2 print as Horizontal, Vertical and Both, and any other value
        // prints as Unknown.
        String str = StringBuilderUtils.appendAndToString(sb.append(i == 0 ? "Horizontal" : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown")
                .append(" ["), this.groupId, "] <");
        for (ConstraintWidget widget : this.widgets) {
            str = StringBuilderStart.start(str, " ").append(widget.k0).toString();
        }
        return StringJoin.concat(str, " >");
    }

    public final class WidgetSnapshot {}
}
