/*
 * Immutable menu entry made of an icon resource id, an item name and a menu item type, with
 * equality, hash code and string form built from all three.
 */
package unnamed;

import com.telnono.b2c.designsystem.webnavigator.ShellWebViewMenuItemType;

public final class ShellWebViewMenuItem {
    public final int iconResId;
    public final String itemName;
    public final ShellWebViewMenuItemType menuItemType;

    public ShellWebViewMenuItem(int iconResId, String itemName, ShellWebViewMenuItemType shellWebViewMenuItemType) {
        // Only the type is null-checked; the icon id is a primitive and the name is stored as
        // given.
        Preconditions3.checkNotNullParameter(shellWebViewMenuItemType, "shellWebViewMenuItemType");
        this.iconResId = iconResId;
        this.itemName = itemName;
        this.menuItemType = shellWebViewMenuItemType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellWebViewMenuItem)) {
            return false;
        }
        ShellWebViewMenuItem shellWebViewMenuItem = (ShellWebViewMenuItem) obj;
        // The type is compared by identity, not equals, so two items match only when they hold the
        // same type instance.
        if (this.iconResId != shellWebViewMenuItem.iconResId || !Preconditions3.areEqual(this.itemName, shellWebViewMenuItem.itemName) || this.menuItemType != shellWebViewMenuItem.menuItemType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the icon id times 31 with the name through HashCodeHelper and adds the type's
        // hash, so all the fields that equals compares feed the result.
        return this.menuItemType.hashCode() + HashCodeHelper.mix(Integer.hashCode(this.iconResId) * 31, 31, this.itemName);
    }

    @Override
    public final String toString() {
        int i = this.iconResId;
        String str = this.itemName;
        ShellWebViewMenuItemType shellWebViewMenuItemType = this.menuItemType;
        StringBuilder sb = new StringBuilder("ShellWebViewMenuItem(iconResId=");
        sb.append(i);
        sb.append(", itemName=");
        sb.append(str);
        // The label reads shellWebViewMenuItemType although the field is menuItemType, so readers
        // of this string see the constructor parameter's name.
        sb.append(", shellWebViewMenuItemType=");
        sb.append(shellWebViewMenuItemType);
        sb.append(")");
        return sb.toString();
    }
}
