/*
 * Static attribute-id arrays: one app attribute, the framework label and icon pair, and two app
 * ids given as raw numbers.
 */
package unnamed;

public final class AttributeIds2 {
    public static final int[] APP_ATTR_SET = {R.attr.mixed_content_mode};
    public static final int[] FRAMEWORK_ATTR_PAIR = {android.R.attr.label, android.R.attr.icon};
    public static final int[] APP_ATTR_PAIR = {2130970010, 2130970011};
}
