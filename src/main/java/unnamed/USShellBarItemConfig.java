/*
 * An immutable description of one bottom bar entry: its item type, icon resources for the selected
 * and unselected states, a label resource and an optional listener. Equality and hashing cover all
 * five fields.
 */
package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;

public final class USShellBarItemConfig {
    public final USBottomNavigationItem itemType;
    public final int iconSelectedRes;
    public final int iconNotSelectedRes;
    public final int textResource;
    public final ValueCallback3<USBottomNavigationItem, UnitValue> externalListener;

    public USShellBarItemConfig(USBottomNavigationItem itemType, int iconSelectedRes, int iconNotSelectedRes, int textResource, ValueCallback3<? super USBottomNavigationItem, UnitValue> externalListener) {
        // itemType must be non-null, because hashCode calls its hashCode directly.
        Preconditions3.checkNotNullParameter(itemType, "itemType");
        this.itemType = itemType;
        this.iconSelectedRes = iconSelectedRes;
        this.iconNotSelectedRes = iconNotSelectedRes;
        this.textResource = textResource;
        // The cast is unchecked and erased, so it does no run-time check; a listener typed for a
        // supertype of USBottomNavigationItem accepts every item value.
        this.externalListener = (ValueCallback3<USBottomNavigationItem, UnitValue>) externalListener;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof USShellBarItemConfig)) {
            return false;
        }
        USShellBarItemConfig uSShellBarItemConfig = (USShellBarItemConfig) other;
        // itemType is compared with !=, that is, by identity.
        if (this.itemType != uSShellBarItemConfig.itemType) {
            return false;
        }
        if (this.iconSelectedRes != uSShellBarItemConfig.iconSelectedRes) {
            return false;
        }
        if (this.iconNotSelectedRes != uSShellBarItemConfig.iconNotSelectedRes) {
            return false;
        }
        if (this.textResource != uSShellBarItemConfig.textResource) {
            return false;
        }
        // Listeners are compared through their own equals, so configs holding separately created
        // listeners are equal only if that equals says so.
        if (!Preconditions3.areEqual(this.externalListener, uSShellBarItemConfig.externalListener)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains the type's hash and the three resource ids through HashUtils.combineHash with
        // factor 31, then adds the listener's hash, or 0 when it is null.
        int b = HashUtils.combineHash(this.textResource, HashUtils.combineHash(this.iconNotSelectedRes, HashUtils.combineHash(this.iconSelectedRes, this.itemType.hashCode() * 31, 31), 31), 31);
        ValueCallback3<USBottomNavigationItem, UnitValue> valueCallback3 = this.externalListener;
        return b + (valueCallback3 == null ? 0 : valueCallback3.hashCode());
    }

    public final String toString() {
        return "USShellBarItemConfig(itemType=" + this.itemType + ", iconSelectedRes=" + this.iconSelectedRes + ", iconNotSelectedRes=" + this.iconNotSelectedRes + ", textResource=" + this.textResource + ", externalListener=" + this.externalListener + ")";
    }
}
