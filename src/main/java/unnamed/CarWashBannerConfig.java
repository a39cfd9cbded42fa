/*
 * Immutable value describing a banner row with an image leading element, a subtitle text layout
 * and a green subtitle color. It also holds a caller-given int icon, a title and a subtitle. The
 * three display settings are fixed in the constructor, so instances differ only by icon, title and
 * subtitle. Even so, equals, hashCode and toString cover all six fields.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class CarWashBannerConfig {
    public final LeadingElement leadingElement;
    public final int icon;
    public final String subtitle;
    public final ShellTextView.TextViewColor subtitleTextColor;
    public final TextContentElement textContent;
    public final String title;
    /**
     * Title and subtitle must be non-null. The checks on the three display settings always pass,
     * because they are enum constants assigned just above.
     */
    public CarWashBannerConfig(int icon, String title, String subtitle) {
        LeadingElement leadingElement = LeadingElement.IMAGE;
        TextContentElement textContentElement = TextContentElement.SUBTITLE;
        ShellTextView.TextViewColor textViewColor = ShellTextView.TextViewColor.GREEN;
        Preconditions3.checkNotNullParameter(leadingElement, "leadingElementConfig");
        Preconditions3.checkNotNullParameter(textContentElement, "textContentConfig");
        Preconditions3.checkNotNullParameter(textViewColor, "subtitleTextColor");
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(subtitle, "subtitle");
        this.leadingElement = leadingElement;
        this.textContent = textContentElement;
        this.subtitleTextColor = textViewColor;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashBannerConfig)) {
            return false;
        }
        CarWashBannerConfig carWashBannerConfig = (CarWashBannerConfig) obj;
        // Enum fields are compared by identity, which matches enum equality because each constant
        // is a single instance.
        if (this.leadingElement != carWashBannerConfig.leadingElement) {
            return false;
        }
        if (this.textContent != carWashBannerConfig.textContent) {
            return false;
        }
        if (this.subtitleTextColor != carWashBannerConfig.subtitleTextColor) {
            return false;
        }
        if (this.icon != carWashBannerConfig.icon) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, carWashBannerConfig.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subtitle, carWashBannerConfig.subtitle)) {
            return false;
        }
        return true;
    }

    /**
     * Starts a multiplier-31 chain with the leading element and the text content. It passes the
     * running value through helper calls for color, icon and title, then adds the subtitle hash at
     * the end without a further multiply.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.leadingElement.hashCode() * 31;
        int withTextContent = (this.textContent.hashCode() + hashCode) * 31;
        int withColor = DataClassHelpers.combineHash(this.subtitleTextColor, withTextContent, 31);
        int withTitle = StringHashing.combine(StringFormatter.combine(this.icon, withColor, 31), 31, this.title);
        return this.subtitle.hashCode() + withTitle;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names: leadingElementConfig stands for
        // leadingElement and textContentConfig for textContent.
        StringBuilder builder = new StringBuilder("CarWashConfirmationBannerViewModel(leadingElementConfig=");
        builder.append(this.leadingElement);
        builder.append(", textContentConfig=");
        builder.append(this.textContent);
        builder.append(", subtitleTextColor=");
        builder.append(this.subtitleTextColor);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        return StringBuilderHelper.appendAndFinish(builder, this.subtitle, ")");
    }
}
