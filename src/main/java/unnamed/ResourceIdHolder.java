/*
 * Holds a one-element attribute array naming the swipe-refresh spinner background color attribute.
 */
package unnamed;

public final class ResourceIdHolder {

    public static final int[] resourceIds = {R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};
}
