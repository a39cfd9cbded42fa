/*
 * Immutable screen state for the fuel rewards registration form: back navigation option, icon,
 * title and subtitle, four form fields, two switches and a submit button. The constructor takes
 * only the changing values. The icon, both switch states and the button-enabled flag are fixed, so
 * every instance starts with promotions off, terms on and the button disabled. equals and hashCode
 * cover all fourteen fields in the same order, and toString prints them under the label
 * FuelRewardsRegisterViewModel.
 */
package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

public final class FuelRewardsRegisterState {
    public final FormFieldState emailField;
    public final int iconRes;
    public final FormFieldState passwordField;
    public final FormFieldState phoneField;
    public final boolean promotionalSwitch;
    public final String promotionalSwitchText;
    public final String subtitle;
    public final boolean summitButtonEnable;
    public final String summitButtonText;
    public final boolean termsConditionsSwitch;
    public final String termsConditionsSwitchText;
    public final FormFieldState zipCodeField;
    public final ShellTopBar.NavigationOption backIcon;
    public final String title;

    /**
     * The backIcon and the five text arguments are null-checked, but the four form fields are not.
     * hashCode calls hashCode on each of them, so a null field only surfaces when the state is
     * hashed; equals compares them with Preconditions3.areEqual instead.
     */
    public FuelRewardsRegisterState(ShellTopBar.NavigationOption backIcon, String title, String subtitle, FormFieldState emailField, FormFieldState phoneField, FormFieldState passwordField, FormFieldState zipCodeField, String promotionalSwitchText, String termsConditionsSwitchText, String summitButtonText) {
        Preconditions3.checkNotNullParameter(backIcon, "backIcon");
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(subtitle, "subtitle");
        Preconditions3.checkNotNullParameter(promotionalSwitchText, "promotionalSwitchText");
        Preconditions3.checkNotNullParameter(termsConditionsSwitchText, "termsConditionsSwitchText");
        Preconditions3.checkNotNullParameter(summitButtonText, "summitButtonText");
        this.backIcon = backIcon;
        // The same drawable goes into every instance, yet it still takes part in equals, hashCode
        // and toString.
        this.iconRes = R.drawable.ic_button_icon_fuel_rewards;
        this.title = title;
        this.subtitle = subtitle;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.passwordField = passwordField;
        this.zipCodeField = zipCodeField;
        // These three flags are constants and are not set from arguments: promotions off, terms
        // on, submit disabled.
        this.promotionalSwitch = false;
        this.promotionalSwitchText = promotionalSwitchText;
        this.termsConditionsSwitch = true;
        this.termsConditionsSwitchText = termsConditionsSwitchText;
        this.summitButtonEnable = false;
        this.summitButtonText = summitButtonText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsRegisterState)) {
            return false;
        }
        FuelRewardsRegisterState fuelRewardsRegisterState = (FuelRewardsRegisterState) obj;
        if (this.backIcon != fuelRewardsRegisterState.backIcon) {
            return false;
        }
        if (this.iconRes != fuelRewardsRegisterState.iconRes) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, fuelRewardsRegisterState.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subtitle, fuelRewardsRegisterState.subtitle)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.emailField, fuelRewardsRegisterState.emailField)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.phoneField, fuelRewardsRegisterState.phoneField)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.passwordField, fuelRewardsRegisterState.passwordField)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.zipCodeField, fuelRewardsRegisterState.zipCodeField)) {
            return false;
        }
        if (this.promotionalSwitch != fuelRewardsRegisterState.promotionalSwitch) {
            return false;
        }
        if (!Preconditions3.areEqual(this.promotionalSwitchText, fuelRewardsRegisterState.promotionalSwitchText)) {
            return false;
        }
        if (this.termsConditionsSwitch != fuelRewardsRegisterState.termsConditionsSwitch) {
            return false;
        }
        if (!Preconditions3.areEqual(this.termsConditionsSwitchText, fuelRewardsRegisterState.termsConditionsSwitchText)) {
            return false;
        }
        if (this.summitButtonEnable != fuelRewardsRegisterState.summitButtonEnable) {
            return false;
        }
        if (!Preconditions3.areEqual(this.summitButtonText, fuelRewardsRegisterState.summitButtonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, multiplying the running value by 31
        // between fields. The form-field steps show the pattern (field hash + running value) * 31.
        // For example, an emailField hash of 5 with textHash 10 gives (5 + 10) * 31 = 465. The
        // HashCodes helpers fold in iconRes, the strings and the booleans.
        int hash = this.backIcon.hashCode() * 31;
        int textHash = HashCodes.combine(HashCodes.combine(HashCodes.mix(this.iconRes, hash, 31), 31, this.title), 31, this.subtitle);
        int emailHash = (this.emailField.hashCode() + textHash) * 31;
        int phoneHash = (this.phoneField.hashCode() + emailHash) * 31;
        int passwordHash = (this.passwordField.hashCode() + phoneHash) * 31;
        // Read the nested calls inside out: zipCodeField, promotionalSwitch,
        // promotionalSwitchText, termsConditionsSwitch, termsConditionsSwitchText,
        // summitButtonEnable. summitButtonText is added after this, with no final multiply.
        int switchesHash = HashCodes.hashBoolean(HashCodes.combine(HashCodes.hashBoolean(HashCodes.combine(HashCodes.hashBoolean((this.zipCodeField.hashCode() + passwordHash) * 31, 31, this.promotionalSwitch), 31, this.promotionalSwitchText), 31, this.termsConditionsSwitch), 31, this.termsConditionsSwitchText), 31, this.summitButtonEnable);
        return this.summitButtonText.hashCode() + switchesHash;
    }

    @Override
    public final String toString() {
        // The text is labelled FuelRewardsRegisterViewModel and shows iconRes under the key
        // FRIcon, so anything matching this output must use those labels.
        StringBuilder sb = new StringBuilder("FuelRewardsRegisterViewModel(backIcon=");
        sb.append(this.backIcon);
        sb.append(", FRIcon=");
        sb.append(this.iconRes);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", emailField=");
        sb.append(this.emailField);
        sb.append(", phoneField=");
        sb.append(this.phoneField);
        sb.append(", passwordField=");
        sb.append(this.passwordField);
        sb.append(", zipCodeField=");
        sb.append(this.zipCodeField);
        sb.append(", promotionalSwitch=");
        sb.append(this.promotionalSwitch);
        sb.append(", promotionalSwitchText=");
        sb.append(this.promotionalSwitchText);
        sb.append(", termsConditionsSwitch=");
        sb.append(this.termsConditionsSwitch);
        sb.append(", termsConditionsSwitchText=");
        sb.append(this.termsConditionsSwitchText);
        sb.append(", summitButtonEnable=");
        sb.append(this.summitButtonEnable);
        sb.append(", summitButtonText=");
        return StringBuilderUtils.finish(sb, this.summitButtonText, ")");
    }
}
