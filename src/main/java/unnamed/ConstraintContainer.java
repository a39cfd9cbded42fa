/*
 * Widget that keeps its children in the first childCount slots of an array, copies them into a
 * widget group, then hands each one on for grouping.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintContainer extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    /**
     * Every child joins the group's list, skipping duplicates, before any recursive
     * ConstraintGroups.addToGroup call runs with the same index and list.
     */
    public final void addToGroup(int i, ConstraintWidgetGroup constraintWidgetGroup, ArrayList arrayList) {
        for (int i2 = 0; i2 < this.childCount; i2++) {
            ConstraintWidget constraintWidget = this.children[i2];
            ArrayList<ConstraintWidget> arrayList2 = constraintWidgetGroup.widgets;
            if (!arrayList2.contains(constraintWidget)) {
                arrayList2.add(constraintWidget);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            ConstraintGroups.addToGroup(this.children[i3], i, arrayList, constraintWidgetGroup);
        }
    }

    public void clearSolverState() {
    }
}
