/*
 * Attribute id arrays. The order of each array gives every attribute's index when the array is
 * used to read styled attributes.
 */
package unnamed;

public final class ResourceAttrs {
    public static final int[] primaryAttrs = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] styleableAttrs = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
}
