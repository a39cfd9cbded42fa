package unnamed;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import java.util.Objects;

/**
 * What a list row (ShellListComponent) shows: its leading, text and trail elements, the leading and
 * trail icons, the title and subtitle, and whether it shows a divider, reacts to clicks and has its
 * switch on. Callers pass null or false for the values they leave out; defaultMask names those
 * values, whose defaults are null and false.
 */
public final class ItemTrailConfig {
    public final LeadingElement leadingElement;
    public final Integer leadingIconResId;
    public final TextContentElement textContentElement;
    public final TrailElement trailElement;
    public final Integer trailIconResId;
    public final TextContent title;
    public final TextContent subtitle;
    public final boolean dividerVisible;
    public final boolean clickable;
    public final boolean switchChecked;

    public ItemTrailConfig(LeadingElement leadingElement, Integer leadingIconResId, TextContentElement textContentElement,
            TrailElement trailElement, Integer trailIconResId, TextContent title, TextContent subtitle, boolean dividerVisible,
            boolean clickable, boolean switchChecked, int defaultMask) {
        this.leadingElement = leadingElement;
        this.leadingIconResId = leadingIconResId;
        this.textContentElement = textContentElement;
        this.trailElement = trailElement;
        this.trailIconResId = trailIconResId;
        this.title = title;
        this.subtitle = subtitle;
        this.dividerVisible = dividerVisible;
        this.clickable = clickable;
        this.switchChecked = switchChecked;
    }

    /** A copy of the config with its switch checked or not; the other fields are kept. */
    public static ItemTrailConfig withSwitchChecked(ItemTrailConfig config, boolean switchChecked) {
        return new ItemTrailConfig(config.leadingElement, config.leadingIconResId, config.textContentElement,
                config.trailElement, config.trailIconResId, config.title, config.subtitle, config.dividerVisible,
                config.clickable, switchChecked, 0);
    }

    /** The text content element under the name the report-issue screens read. */
    public final TextContentElement getTextContent() {
        return this.textContentElement;
    }

    /** The leading icon under the name the report-issue screens read. */
    public final Integer getIcon() {
        return this.leadingIconResId;
    }

    /** The trail icon under the name the report-issue screens read. */
    public final Integer getTrailIcon() {
        return this.trailIconResId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTrailConfig)) {
            return false;
        }
        ItemTrailConfig that = (ItemTrailConfig) other;
        return leadingElement == that.leadingElement && Objects.equals(leadingIconResId, that.leadingIconResId)
                && textContentElement == that.textContentElement && trailElement == that.trailElement
                && Objects.equals(trailIconResId, that.trailIconResId) && Objects.equals(title, that.title)
                && Objects.equals(subtitle, that.subtitle) && dividerVisible == that.dividerVisible
                && clickable == that.clickable && switchChecked == that.switchChecked;
    }

    @Override
    public int hashCode() {
        return Objects.hash(leadingElement, leadingIconResId, textContentElement, trailElement, trailIconResId, title, subtitle,
                dividerVisible, clickable, switchChecked);
    }
}
