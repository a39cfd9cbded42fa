/*
 * Callback for the SMS newsletter consent update. When the result is anything but a SuccessResult,
 * it sets the item's switch back to the negation of the value sent. On success it leaves the state
 * alone and makes no further call.
 */
package com.telnono.fireblade.presentation.settings;

import unnamed.Preconditions3;
import unnamed.ArityLambda;
import unnamed.SettingsViewItem;
import unnamed.ProfileSettingsItems;
import unnamed.SettingsSection;
import unnamed.MutableUiState;
import unnamed.SuccessResult;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.UseCaseResult;

public final class SsoConsentCallback extends ArityLambda implements UnaryFunction {
    public final SettingsViewModel viewModel;
    public final SettingsViewItem item;
    /**
     * Holds the value the user switched to; a failure restores !enabled.
     */
    public final boolean enabled;

    public SsoConsentCallback(SettingsViewItem item, SettingsViewModel settingsViewModel, boolean enabled) {
        super(1);
        this.viewModel = settingsViewModel;
        this.item = item;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj) {
        // A null result fails the check below, and a value that is not a UseCaseResult fails this
        // cast.
        UseCaseResult ssoResult = (UseCaseResult) obj;
        Preconditions3.checkNotNullParameter(ssoResult, "ssoResult");
        if (!(ssoResult instanceof SuccessResult)) {
            MutableUiState stateStore = this.viewModel.mutableState;
            Object value;
            // Reverts the toggle after a failed update
            while (!stateStore.compareAndSet(value = stateStore.getValue(), ProfileSettingsItems.withSwitchChecked((SettingsSection) value, this.item.type, !this.enabled))) {
            }
        }
        return UnitValue.INSTANCE;
    }
}
