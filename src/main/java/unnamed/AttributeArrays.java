/*
 * Holds fixed integer arrays of attribute identifiers, each exposed as a public constant for other
 * code to pass where an attribute set is needed. Some arrays mix raw numeric identifiers with
 * generated R.attr references, and several are empty. Nothing here computes anything: the arrays
 * are built once when the class loads. Their contents and order are set by the listing alone.
 */
package unnamed;

public final class AttributeArrays {

    /**
     * Empty set. A caller that iterates over it sees no attributes, and an index lookup into it
     * fails for any position.
     */
    public static final int[] attrSet1 = { };

    public static final int[] attrSet2 = { 16842931 };

    public static final int[] attrSet3 = { 16843071 };

    /**
     * The R.attr entries are listed in alphabetical order by name, so each entry's position
     * follows from that order.
     */
    public static final int[] attrSet4 = {
            R.attr.background,
            R.attr.backgroundSplit,
            R.attr.closeItemLayout,
            R.attr.height,
            R.attr.subtitleTextStyle,
            R.attr.titleTextStyle
    };

    public static final int[] attrSet5 = { };

    /**
     * In each mixed set, the numeric literal comes first and the R.attr references follow it.
     */
    public static final int[] attrSet6 = {
            16843033,
            R.attr.srcCompat,
            R.attr.tint,
            R.attr.tintMode
    };

    public static final int[] attrSet7 = {
            16843074,
            R.attr.tickMark,
            R.attr.tickMarkTint,
            R.attr.tickMarkTintMode
    };

    /**
     * Only numeric identifiers, in ascending order. A new entry placed out of order shifts the
     * position of every entry after it.
     */
    public static final int[] attrSet8 = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    public static final int[] attrSet9 = { };

    public static final int[] attrSet10 = { };

    /**
     * A single R.attr reference, so the only valid index is 0.
     */
    public static final int[] attrSet11 = { R.attr.allowStacking };

    public static final int[] attrSet12 = {
            16843016,
            R.attr.checkMarkCompat,
            R.attr.checkMarkTint,
            R.attr.checkMarkTintMode
    };

    public static final int[] attrSet13 = {
            16843015,
            R.attr.buttonCompat,
            R.attr.buttonTint,
            R.attr.buttonTintMode
    };

    public static final int[] attrSet14 = { };

    public static final int[] attrSet15 = {
            16843436,
            16843437
    };

    public static final int[] attrSet16 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    public static final int[] attrSet17 = { };

    public static final int[] attrSet18 = { };

    /**
     * Numeric entries come before the R.attr reference here as well. The same numeric value also
     * appears in attrSet22, so the two sets overlap.
     */
    public static final int[] attrSet19 = {
            16843126,
            16843465,
            R.attr.overlapAnchor
    };

    public static final int[] attrSet20 = {
            R.attr.paddingBottomNoButtons,
            R.attr.paddingTopNoTitle
    };

    public static final int[] attrSet21 = { };

    public static final int[] attrSet22 = {
            16842930,
            16843126,
            16843131,
            16843362,
            R.attr.popupTheme
    };

    public static final int[] attrSet23 = { };

    public static final int[] attrSet24 = { };

    public static final int[] attrSet25 = { };

    /**
     * Two ascending numeric identifiers are followed by three R.attr references in alphabetical
     * order.
     */
    public static final int[] attrSet26 = {
            16842752,
            16842970,
            R.attr.paddingEnd,
            R.attr.paddingStart,
            R.attr.theme
    };

    public static final int[] attrSet27 = {
            16842964,
            R.attr.backgroundTint,
            R.attr.backgroundTintMode
    };

    /**
     * The first numeric value also appears in attrSet16, so the two sets share that identifier.
     */
    public static final int[] attrSet28 = {
            16842960,
            16842994,
            16842995
    };
}
