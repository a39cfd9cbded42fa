/*
 * Holds a one-entry array of attribute ids, the form used for styled-attribute lookups.
 */
package unnamed;

public final class OrientationAttrs {
    // android.R.attr.orientation
    public static final int[] orientationAttrs = {16842948};
}
