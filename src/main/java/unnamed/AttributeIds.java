/*
 * Keeps ten message-center theme attribute ids in one fixed array. Each attribute's position in
 * the array is its index in any lookup done by position, so reordering or inserting entries shifts
 * those indexes.
 */
package unnamed;

public final class AttributeIds {
  public static final int[] attributeIds = {
          R.attr.messageCenterDividerColor,
          R.attr.messageCenterEmptyMessageText,
          R.attr.messageCenterEmptyMessageTextAppearance,
          R.attr.messageCenterItemBackground,
          R.attr.messageCenterItemDateTextAppearance,
          R.attr.messageCenterItemIconEnabled,
          R.attr.messageCenterItemIconPlaceholder,
          R.attr.messageCenterItemTitleTextAppearance,
          R.attr.messageNotSelectedText,
          R.attr.messageNotSelectedTextAppearance
  };
}
