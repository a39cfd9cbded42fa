/*
 * Holds one ordered array of attribute resource ids for styled attribute lookups.
 */
package unnamed;

public final class StyleableAttrs {

    /**
     * Mixes fixed numeric ids with R.attr entries; position matters, because reordering changes
     * the index at which each attribute is found.
     */
    public static final int[] ATTRS = new int[]{
            16842948,
            16842987,
            16842993,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
    };

}
