/*
 * An immutable value holder for an accordion row in a modular card. The principal text, its text
 * configuration and the accordion content come from the constructor. mainIcon is always null,
 * hideTopDivider is always false and hideBottomDivider is always true. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.accordion.AccordionItem;

/**
 * View Model for the Shell accordion inside a modular card.
 */
public final class ShellAccordionForModularCardViewModel {

    /**
     * Fixed at null, yet still part of equals, hashCode and toString.
     */
    public final Integer mainIcon = null;
    public final String principalText;
    public final ShellListAccordionTextConfigurationViewModel principalTextConfiguration;
    public final AccordionItem accordionContent;
    public final boolean hideTopDivider;
    public final boolean hideBottomDivider;

    public ShellAccordionForModularCardViewModel(
        String principalText,
        ShellListAccordionTextConfigurationViewModel principalTextConfiguration,
        AccordionItem accordionContent) {
        this.principalText = principalText;
        this.principalTextConfiguration = principalTextConfiguration;
        this.accordionContent = accordionContent;
        // Both divider flags are constants, so two instances differ only in the three constructor
        // arguments.
        this.hideTopDivider = false;
        this.hideBottomDivider = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShellAccordionForModularCardViewModel)) return false;
        ShellAccordionForModularCardViewModel other = (ShellAccordionForModularCardViewModel) o;
        Integer otherIcon = other.mainIcon;
        // Both sides are always null, so this check always passes.
        if (!Preconditions3.areEqual(this.mainIcon, otherIcon)) return false;
        if (!Preconditions3.areEqual(this.principalText, other.principalText)) return false;
        if (!Preconditions3.areEqual(this.principalTextConfiguration, other.principalTextConfiguration))
            return false;
        if (!Preconditions3.areEqual(this.accordionContent, other.accordionContent)) return false;
        if (this.hideTopDivider != other.hideTopDivider) return false;
        return this.hideBottomDivider == other.hideBottomDivider;
    }

    @Override
    public int hashCode() {
        // mainIcon is null, so the hash starts at 0. The last two steps multiply by 31 and then
        // add 0 for the top divider and 1 for the bottom divider.
        int result = this.mainIcon != null ? this.mainIcon.hashCode() : 0;
        // These three fields must not be null here, because a null one throws
        // NullPointerException.
        result = 31 * result + this.principalText.hashCode();
        result = 31 * result + this.principalTextConfiguration.hashCode();
        result = 31 * result + this.accordionContent.hashCode();
        result = 31 * result + (this.hideTopDivider ? 1 : 0);
        result = 31 * result + (this.hideBottomDivider ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShellAccordionForModularCardViewModel(mainIcon="
                + this.mainIcon
                + ", principalText="
                + this.principalText
                + ", principalTextConfiguration="
                + this.principalTextConfiguration
                + ", accordionContent="
                + this.accordionContent
                + ", hideTopDivider="
                + this.hideTopDivider
                + ", hideBottomDivider="
                + this.hideBottomDivider
                + ")";
    }
}
