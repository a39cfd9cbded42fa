/*
 * Immutable data for the welcome screen: title, subtitle, emojis, country-selection text, terms
 * text and a sticky buttons model. Equality, hashing and the text form all cover these six fields.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;

public final class WelcomeViewModel {

    public final String emojis;
    public final String selectCountryText;
    public final StickyButtonsViewModel stickyButtons;
    public final String subtitle;
    public final String termsConditionsText;
    public final String title;

    public WelcomeViewModel(String title2, String subtitle2, String emojis2, String selectCountryText2, String termsConditionsText2, StickyButtonsViewModel stickyButtons2) {
        // Five text fields are checked for null here; stickyButtons is the only field not checked.
        Preconditions3.checkNotNull(title2, "title");
        Preconditions3.checkNotNull(subtitle2, "subtitle");
        Preconditions3.checkNotNull(emojis2, "emojis");
        Preconditions3.checkNotNull(selectCountryText2, "selectCountryText");
        Preconditions3.checkNotNull(termsConditionsText2, "termsConditionsText");
        this.title = title2;
        this.subtitle = subtitle2;
        this.emojis = emojis2;
        this.selectCountryText = selectCountryText2;
        this.termsConditionsText = termsConditionsText2;
        this.stickyButtons = stickyButtons2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeViewModel)) {
            return false;
        }
        WelcomeViewModel welcomeViewModel = (WelcomeViewModel) obj;
        // All six fields must match through areEqual, stickyButtons included.
        if (!Preconditions3.areEqual(this.title, welcomeViewModel.title) || !Preconditions3.areEqual(this.subtitle, welcomeViewModel.subtitle) || !Preconditions3.areEqual(this.emojis, welcomeViewModel.emojis) || !Preconditions3.areEqual(this.selectCountryText, welcomeViewModel.selectCountryText) || !Preconditions3.areEqual(this.termsConditionsText, welcomeViewModel.termsConditionsText) || !Preconditions3.areEqual(this.stickyButtons, welcomeViewModel.stickyButtons)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the five strings in a fixed order, title first, then adds the sticky buttons hash,
        // so reordering the mix calls changes every hash value.
        return this.stickyButtons.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(this.title.hashCode() * 31, 31, this.subtitle), 31, this.emojis), 31, this.selectCountryText), 31, this.termsConditionsText);
    }

    public final String toString() {
        // Prints each field under its own name, in constructor order.
        return "WelcomeViewModel(title=" + this.title + ", subtitle=" + this.subtitle + ", emojis=" + this.emojis + ", selectCountryText=" + this.selectCountryText + ", termsConditionsText=" + this.termsConditionsText + ", stickyButtons=" + this.stickyButtons + ")";
    }
}
