/*
 * Value object for one settings row. It has a required type plus an optional divider text,
 * description and trailing list component. Equality, hashing and the text form use all four
 * fields. copy can change only the list component, and the mask constructor nulls the fields
 * picked by its bits.
 */
package unnamed;

import com.telnono.fireblade.presentation.settings.SettingsViewItemType;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewItem implements Serializable {
    public final TextContent descriptionText;
    public final String dividerText;
    public final ItemTrailConfig listComponent;
    public final SettingsViewItemType type;

    public SettingsViewItem(SettingsViewItemType settingsViewItemType, String dividerText, TextContent textContent, ItemTrailConfig itemTrailConfig) {
        Intrinsics.checkNotNullParameter(settingsViewItemType, "type");
        this.type = settingsViewItemType;
        this.dividerText = dividerText;
        this.descriptionText = textContent;
        this.listComponent = itemTrailConfig;
    }

    /**
     * Type, divider text and description are always carried over. If mask bit 8 is set, the
     * original listComponent is kept and the argument ignored; otherwise the argument is used,
     * even when it is null. For example, copy(item, cfg, 0) uses cfg and copy(item, cfg, 8) keeps
     * item's own component. Other mask bits are not read.
     */
    public static SettingsViewItem copy(SettingsViewItem settingsViewItem, ItemTrailConfig itemTrailConfig, int mask) {
        SettingsViewItemType settingsViewItemType = settingsViewItem.type;
        String dividerText = settingsViewItem.dividerText;
        TextContent textContent = settingsViewItem.descriptionText;
        ItemTrailConfig listComponent = (mask & 8) != 0 ? settingsViewItem.listComponent : itemTrailConfig;
        Intrinsics.checkNotNullParameter(settingsViewItemType, "type");
        return new SettingsViewItem(settingsViewItemType, dividerText, textContent, listComponent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsViewItem)) {
            return false;
        }
        SettingsViewItem settingsViewItem = (SettingsViewItem) obj;
        // The type is compared by reference; the optional fields use null-tolerant equality.
        return this.type == settingsViewItem.type && Intrinsics.areEqual(this.dividerText, settingsViewItem.dividerText) && Intrinsics.areEqual(this.descriptionText, settingsViewItem.descriptionText) && Intrinsics.areEqual(this.listComponent, settingsViewItem.listComponent);
    }

    @Override
    public final int hashCode() {
        // A 31-based combination in field order, where a null optional field contributes 0.
        int hashCode = this.type.hashCode() * 31;
        String str = this.dividerText;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        TextContent textContent = this.descriptionText;
        int hashCode3 = (hashCode2 + (textContent == null ? 0 : textContent.hashCode())) * 31;
        ItemTrailConfig itemTrailConfig = this.listComponent;
        return hashCode3 + (itemTrailConfig != null ? itemTrailConfig.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SettingsViewItem(type=" + this.type + ", dividerText=" + this.dividerText + ", descriptionText=" + this.descriptionText + ", listComponent=" + this.listComponent
                + ")";
    }

    /**
     * Mask bit 2 nulls dividerText, bit 4 nulls descriptionText and bit 8 nulls the list
     * component. Bit 1 is unused because the type is required. For example, mask 14 keeps only the
     * type.
     */
    public SettingsViewItem(SettingsViewItemType settingsViewItemType, String dividerText, TextContent textContent, ItemTrailConfig itemTrailConfig, int mask) {
        this(settingsViewItemType, (mask & 2) != 0 ? null : dividerText, (mask & 4) != 0 ? null : textContent, (mask & 8) != 0 ? null : itemTrailConfig);
    }
}
