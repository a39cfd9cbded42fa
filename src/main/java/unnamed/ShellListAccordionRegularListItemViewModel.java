/*
 * Immutable view model for one accordion list row, built from a body text, an optional subtitle, a
 * trail element and a trailing text, plus a mask that swaps in defaults. The constructor fixes the
 * rest: startIcon and leadingElement are always null, showDivider is always false, and the
 * subtitle and trailing text configurations are always fresh instances. Callers therefore control
 * only the body text and its configuration, the subtitle text, the trail element and the trailing
 * text. equals and hashCode cover all ten fields, so rows built the same way compare equal as long
 * as areEqual accepts their configuration objects.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class ShellListAccordionRegularListItemViewModel {
    public final Integer startIcon;
    public final LeadingElement leadingElement;
    public final String bodyText;
    public final ShellListAccordionTextConfigurationViewModel bodyTextConfiguration;
    public final String subTitleText;
    public final ShellListAccordionTextConfigurationViewModel subTitleTextConfiguration;
    public final TrailElement trailElement;
    public final String trailingText;
    public final ShellListAccordionTextConfigurationViewModel trailingTextConfiguration;
    public final boolean showDivider;

    /**
     * The int is a bitmask of defaulted arguments: bit 8 replaces the body configuration, bit 64
     * nulls the trail element and bit 128 nulls the trailing text. For example, mask = 200 (128 + 64
     * + 8) applies all three defaults.
     */
    public ShellListAccordionRegularListItemViewModel(String bodyText, ShellListAccordionTextConfigurationViewModel bodyTextConfiguration, String subTitleText, TrailElement trailElement, String trailingText, int mask) {
        ShellListAccordionTextConfigurationViewModel shellListAccordionTextConfigurationViewModel3;
        // The default is applied before the null check below, so a null bodyTextConfiguration is
        // accepted when bit 8 is set. With mask 0, a null configuration fails the check.
        if ((mask & 8) != 0) {
            shellListAccordionTextConfigurationViewModel3 = new ShellListAccordionTextConfigurationViewModel(null, 3);
        } else {
            shellListAccordionTextConfigurationViewModel3 = bodyTextConfiguration;
        }
        // No argument sets the subtitle style, so every row gets BODY2.
        ShellListAccordionTextConfigurationViewModel subTitleTextConfiguration = new ShellListAccordionTextConfigurationViewModel(ShellTextView.TextViewStyle.BODY2, 1);
        ShellListAccordionTextConfigurationViewModel trailingTextConfiguration = new ShellListAccordionTextConfigurationViewModel(null, 3);
        // The checks run after the defaults resolve. subTitleText, trailElement and trailingText
        // may all be null.
        Preconditions3.checkNotNullParameter(bodyText, "bodyText");
        Preconditions3.checkNotNullParameter(shellListAccordionTextConfigurationViewModel3, "bodyTextConfiguration");
        // With bit 64 set, the passed trail element is discarded even when it is non-null. Mask
        // 192 drops both the trail element and the trailing text but keeps the given body
        // configuration.
        trailElement = (mask & 64) != 0 ? null : trailElement;
        trailingText = (mask & 128) != 0 ? null : trailingText;
        this.startIcon = null;
        this.leadingElement = null;
        this.bodyText = bodyText;
        this.bodyTextConfiguration = shellListAccordionTextConfigurationViewModel3;
        this.subTitleText = subTitleText;
        this.subTitleTextConfiguration = subTitleTextConfiguration;
        this.trailElement = trailElement;
        this.trailingText = trailingText;
        this.trailingTextConfiguration = trailingTextConfiguration;
        this.showDivider = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellListAccordionRegularListItemViewModel)) {
            return false;
        }
        ShellListAccordionRegularListItemViewModel shellListAccordionRegularListItemViewModel = (ShellListAccordionRegularListItemViewModel) obj;
        // leadingElement and trailElement are compared by reference with != rather than through
        // areEqual, so two distinct instances make the rows unequal.
        if (!Preconditions3.areEqual(this.startIcon, shellListAccordionRegularListItemViewModel.startIcon) || this.leadingElement != shellListAccordionRegularListItemViewModel.leadingElement || !Preconditions3.areEqual(this.bodyText, shellListAccordionRegularListItemViewModel.bodyText) || !Preconditions3.areEqual(this.bodyTextConfiguration, shellListAccordionRegularListItemViewModel.bodyTextConfiguration) || !Preconditions3.areEqual(this.subTitleText, shellListAccordionRegularListItemViewModel.subTitleText) || !Preconditions3.areEqual(this.subTitleTextConfiguration, shellListAccordionRegularListItemViewModel.subTitleTextConfiguration) || this.trailElement != shellListAccordionRegularListItemViewModel.trailElement || !Preconditions3.areEqual(this.trailingText, shellListAccordionRegularListItemViewModel.trailingText) || !Preconditions3.areEqual(this.trailingTextConfiguration, shellListAccordionRegularListItemViewModel.trailingTextConfiguration) || this.showDivider != shellListAccordionRegularListItemViewModel.showDivider) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.startIcon;
        int i = 0;
        // Hashing uses a 31-multiplier chain over the fields in declaration order, with 0 for each
        // null field. It covers the same fields as equals, so equal rows hash alike.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        LeadingElement leadingElement2 = this.leadingElement;
        int hashKey = HashCodeHelper.mix((hashCode + (leadingElement2 == null ? 0 : leadingElement2.hashCode())) * 31, 31, this.bodyText);
        int hashCode2 = (this.bodyTextConfiguration.hashCode() + hashKey) * 31;
        String str = this.subTitleText;
        int hashCode3 = (this.subTitleTextConfiguration.hashCode() + ((hashCode2 + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        TrailElement trailElement2 = this.trailElement;
        int hashCode4 = (hashCode3 + (trailElement2 == null ? 0 : trailElement2.hashCode())) * 31;
        String str2 = this.trailingText;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int hashCode5 = (this.trailingTextConfiguration.hashCode() + ((hashCode4 + i) * 31)) * 31;
        boolean z = this.showDivider;
        if (z) {
            z = true;
        }
        // showDivider adds 1 when true and 0 when false, as the last term.
        return hashCode5 + (z ? 1 : 0);
    }

    /**
     * Lists every field in declaration order, including the fixed ones.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShellListAccordionRegularListItemViewModel(startIcon=");
        sb.append(this.startIcon);
        sb.append(", leadingElement=");
        sb.append(this.leadingElement);
        sb.append(", bodyText=");
        sb.append(this.bodyText);
        sb.append(", bodyTextConfiguration=");
        sb.append(this.bodyTextConfiguration);
        sb.append(", subTitleText=");
        sb.append(this.subTitleText);
        sb.append(", subTitleTextConfiguration=");
        sb.append(this.subTitleTextConfiguration);
        sb.append(", trailElement=");
        sb.append(this.trailElement);
        sb.append(", trailingText=");
        sb.append(this.trailingText);
        sb.append(", trailingTextConfiguration=");
        sb.append(this.trailingTextConfiguration);
        sb.append(", showDivider=");
        sb.append(this.showDivider);
        sb.append(")");
        return sb.toString();
    }
}
