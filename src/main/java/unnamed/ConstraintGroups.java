/*
 * Groups constraint widgets for layout solving. addToGroup finds or creates the
 * ConstraintWidgetGroup a widget belongs to for one orientation, records that group id on the
 * widget, and passes the group and the shared list on through c calls on several of the widget's
 * members. The list is changed in place: groups are merged, removed and appended.
 * ConstraintWidgetGroup.count is a static counter that hands out new ids. hasFixedDimension is a
 * separate test on the dimension behaviours of a widget and its parent.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintGroups {

    /**
     * Orientation 0 reads the widget's q0 field as its group id and any other value reads r0; -1
     * means no group yet. Returns the group the widget ends up in, which may differ from the group
     * passed in.
     */
    public static ConstraintWidgetGroup addToGroup(ConstraintWidget constraintWidget, int orientation, ArrayList<ConstraintWidgetGroup> groups, ConstraintWidgetGroup group) {
        int widgetGroupId;
        if (orientation == 0) {
            widgetGroupId = constraintWidget.q0;
        } else {
            widgetGroupId = constraintWidget.r0;
        }
        int anchorOrientation = 0;
        // When the widget already has an id that differs from the given group's, a listed group
        // with that id wins. The given group is merged into it and removed from the list. If no
        // listed group has the id, group stays as passed.
        if (widgetGroupId != -1 && (group == null || widgetGroupId != group.groupId)) {
            for (int index = 0; index < groups.size(); index++) {
                ConstraintWidgetGroup existingGroup = groups.get(index);
                if (existingGroup.groupId == widgetGroupId) {
                    if (group != null) {
                        group.mergeInto(orientation, existingGroup);
                        groups.remove(group);
                    }
                    group = existingGroup;
                    break;
                }
            }
        } else if (widgetGroupId != -1) {
            // the widget is already part of the given group
            return group;
        }
        // Reached with no group when the widget had no id or its id matched no listed group; a
        // container then borrows the first child id found for this orientation.
        if (group == null) {
            if (constraintWidget instanceof ConstraintContainer) {
                ConstraintContainer constraintContainer = (ConstraintContainer) constraintWidget;
                int childIndex = 0;
                int childGroupId = -1;
                while (true) {
                    // Scanning every child without finding an id resets widgetGroupId to -1, so no
                    // lookup follows.
                    if (childIndex >= constraintContainer.childCount) {
                        widgetGroupId = -1;
                        break;
                    }
                    ConstraintWidget child = constraintContainer.children[childIndex];
                    // Example: orientation 1 with children whose r0 values are -1 then 5 stops at
                    // the second child and takes 5; q0 is never read for orientation 1.
                    if (orientation != 0 || (childGroupId = child.q0) == -1) {
                        if (orientation != 1 || (childGroupId = child.r0) == -1) {
                            childIndex++;
                        } else {
                            widgetGroupId = childGroupId;
                            break;
                        }
                    } else {
                        widgetGroupId = childGroupId;
                        break;
                    }
                }
                if (widgetGroupId != -1) {
                    for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
                        ConstraintWidgetGroup candidate = groups.get(groupIndex);
                        if (candidate.groupId == widgetGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            // A fresh group takes the current static count as its id, and count is then
            // incremented, so ids are unique across all lists, not just within one.
            if (group == null) {
                ConstraintWidgetGroup newGroup = new ConstraintWidgetGroup();
                newGroup.widgets = new ArrayList();
                newGroup.states = null;
                newGroup.dependencyGroupId = -1;
                newGroup.groupId = ConstraintWidgetGroup.count;
                newGroup.orientation = orientation;
                ConstraintWidgetGroup.count++;
                group = newGroup;
            }
            groups.add(group);
        }
        ArrayList<ConstraintWidget> widgets = group.widgets;
        // A widget already in the group returns the group at once, without setting ids or making
        // any c calls.
        if (!widgets.contains(constraintWidget)) {
            widgets.add(constraintWidget);
            if (constraintWidget instanceof androidx.constraintlayout.core.widgets.f) {
                androidx.constraintlayout.core.widgets.f anchoredWidget = (androidx.constraintlayout.core.widgets.f) constraintWidget;
                // the anchor is followed in the opposite orientation when w0 is 0
                if (anchoredWidget.w0 == 0) {
                    anchorOrientation = 1;
                }
                anchoredWidget.v0.c(anchorOrientation, group, groups);
            }
            // Setting q0 or r0 before the c calls means any nested addToGroup for this widget with
            // the same group returns at the early exit.
            int assignedGroupId = group.groupId;
            if (orientation == 0) {
                constraintWidget.q0 = assignedGroupId;
                constraintWidget.K.c(orientation, group, groups);
                constraintWidget.M.c(orientation, group, groups);
            } else {
                constraintWidget.r0 = assignedGroupId;
                constraintWidget.L.c(orientation, group, groups);
                constraintWidget.O.c(orientation, group, groups);
                constraintWidget.N.c(orientation, group, groups);
            }
            constraintWidget.R.c(orientation, group, groups);
        }
        return group;
    }

    /**
     * An axis counts when its behaviour is FIXED or WRAP_CONTENT, or MATCH_PARENT while that axis
     * of the parent is not WRAP_CONTENT; the result is true if either axis counts. Example:
     * horizontal MATCH_PARENT under a WRAP_CONTENT parent with vertical MATCH_CONSTRAINT gives
     * false.
     */
    public static boolean hasFixedDimension(ConstraintWidget.DimensionBehaviour horizontalParent, ConstraintWidget.DimensionBehaviour verticalParent, ConstraintWidget.DimensionBehaviour horizontal, ConstraintWidget.DimensionBehaviour vertical) {
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        boolean horizontalFixed = !(horizontal != fixed && horizontal != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && (horizontal != ConstraintWidget.DimensionBehaviour.MATCH_PARENT || horizontalParent == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT));
        boolean verticalFixed = !(vertical != fixed && vertical != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && (vertical != ConstraintWidget.DimensionBehaviour.MATCH_PARENT || verticalParent == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT));
        return horizontalFixed || verticalFixed;
    }
}
