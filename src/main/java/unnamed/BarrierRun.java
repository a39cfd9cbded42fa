/*
 * Wires a barrier widget into the dependency graph and resolves its position. When the widget is
 * an instance of a, applyBarrier picks a side from u0 and links a start or end node of each widget
 * in s0 into this run's dimension node. update then resolves that node from the smallest or
 * largest of those node values plus w0. applyToWidget copies the result into b0 or c0, and the run
 * never measures itself.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.Iterator;

public final class BarrierRun extends WidgetRun {
    public BarrierRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
    /**
     * Links both ways: the dimension node lists to as a target, and to lists the dimension node as
     * a dependency, so the barrier's value flows into the widget's own d or e nodes.
     */
    public final void addDependency(DependencyNode to) {
        this.dimension.targets.add(to);
        to.dependencies.add(this.dimension);
    }
    @Override
    public final void applyBarrier() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof androidx.constraintlayout.core.widgets.a) {
            // The node is flagged resolved before any links are made; for a u0 outside 0 to 3 the
            // method returns after this with no links.
            this.dimension.resolved = true;
            androidx.constraintlayout.core.widgets.a aVar = (androidx.constraintlayout.core.widgets.a) constraintWidget;
            int i2 = aVar.u0;
            boolean z = aVar.v0;
            int i3 = 0;
            // u0 picks the side: 0 LEFT and 1 RIGHT read the d.h and d.i nodes of referenced
            // widgets, while 2 TOP and 3 BOTTOM read e.h and e.i.
            if (i2 == 0) {
                this.dimension.type = DependencyNode.Type.LEFT;
                while (i3 < aVar.t0) {
                    ConstraintWidget constraintWidget2 = aVar.s0[i3];
                    // A referenced widget whose j0 equals 8 is skipped unless v0 is set, and only
                    // the first t0 entries of s0 are visited.
                    if (z || constraintWidget2.j0 != 8) {
                        DependencyNode dependencyNode3 = constraintWidget2.d.h;
                        dependencyNode3.targets.add(this.dimension);
                        this.dimension.dependencies.add(dependencyNode3);
                    }
                    i3++;
                }
                addDependency(this.widget.d.h);
                addDependency(this.widget.d.i);
            } else if (i2 == 1) {
                this.dimension.type = DependencyNode.Type.RIGHT;
                while (i3 < aVar.t0) {
                    ConstraintWidget constraintWidget3 = aVar.s0[i3];
                    if (z || constraintWidget3.j0 != 8) {
                        DependencyNode dependencyNode4 = constraintWidget3.d.i;
                        dependencyNode4.targets.add(this.dimension);
                        this.dimension.dependencies.add(dependencyNode4);
                    }
                    i3++;
                }
                addDependency(this.widget.d.h);
                addDependency(this.widget.d.i);
            } else if (i2 == 2) {
                this.dimension.type = DependencyNode.Type.TOP;
                while (i3 < aVar.t0) {
                    ConstraintWidget constraintWidget4 = aVar.s0[i3];
                    if (z || constraintWidget4.j0 != 8) {
                        DependencyNode dependencyNode5 = constraintWidget4.e.h;
                        dependencyNode5.targets.add(this.dimension);
                        this.dimension.dependencies.add(dependencyNode5);
                    }
                    i3++;
                }
                addDependency(this.widget.e.h);
                addDependency(this.widget.e.i);
            } else if (i2 != 3) {
                return;
            } else {
                this.dimension.type = DependencyNode.Type.BOTTOM;
                while (i3 < aVar.t0) {
                    ConstraintWidget constraintWidget5 = aVar.s0[i3];
                    if (z || constraintWidget5.j0 != 8) {
                        DependencyNode dependencyNode6 = constraintWidget5.e.i;
                        dependencyNode6.targets.add(this.dimension);
                        this.dimension.dependencies.add(dependencyNode6);
                    }
                    i3++;
                }
                addDependency(this.widget.e.h);
                addDependency(this.widget.e.i);
            }
        }
    }
    @Override
    public final void applyToWidget() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof androidx.constraintlayout.core.widgets.a) {
            androidx.constraintlayout.core.widgets.a aVar = (androidx.constraintlayout.core.widgets.a) constraintWidget;
            int i2 = aVar.u0;
            // u0 0 or 1 stores the value in b0; every other u0, including 2 and 3, stores it in
            // c0.
            if (i2 == 0 || i2 == 1) {
                constraintWidget.b0 = this.dimension.value;
                return;
            }
            constraintWidget.c0 = this.dimension.value;
        }
    }
    @Override
    public final void clear() {
        // Drops the resolver reference and resets the dimension node.
        this.resolver = null;
        this.dimension.reset();
    }
    @Override
    public final boolean isMeasurable() {
        return false;
    }
    @Override
    public final void update(Dependency dependency) {
        int i;
        int i2;
        androidx.constraintlayout.core.widgets.a aVar = (androidx.constraintlayout.core.widgets.a) this.widget;
        int i3 = aVar.u0;
        int i4 = -1;
        int i5 = 0;
        Iterator<DependencyNode> it2 = this.dimension.dependencies.iterator();
        while (it2.hasNext()) {
            // One pass keeps the smallest value, using -1 as the not-yet-set marker, and the
            // largest value, starting from 0.
            int i6 = it2.next().value;
            if (i4 == -1 || i6 < i4) {
                i4 = i6;
            }
            if (i5 < i6) {
                i5 = i6;
            }
        }
        // LEFT and TOP (u0 0 or 2) take the minimum plus w0, and the rest take the maximum plus
        // w0. With values 10, 40 and 25 and w0 of 5, LEFT resolves to 15 and RIGHT to 45; with no
        // dependencies, LEFT resolves to w0 minus 1.
        if (i3 != 0 && i3 != 2) {
            i2 = aVar.w0;
            i = i5 + i2;
        } else {
            i = i4 + aVar.w0;
        }
        this.dimension.resolve(i);
    }
}
