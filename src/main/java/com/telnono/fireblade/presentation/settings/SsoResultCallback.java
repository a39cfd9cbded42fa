/*
 * Callback for the e-mail newsletter consent update. A non-success result reverts the item's
 * switch to !enabled, while a success sends the same enabled value on to the SSO opt-in use case.
 * The two calls therefore run in sequence, and the opt-in starts only after the newsletter consent
 * has succeeded.
 */
package com.telnono.fireblade.presentation.settings;

import unnamed.Preconditions3;
import unnamed.ArityLambda;
import unnamed.SettingsViewItem;
import unnamed.ProfileSettingsItems;
import unnamed.SettingsSection;
import unnamed.SsoOptInParams;
import unnamed.MutableUiState;
import unnamed.SuccessResult;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.UseCase;
import unnamed.SelectBuilder;
import unnamed.UseCaseResult;

public final class SsoResultCallback extends ArityLambda implements UnaryFunction {
    public final SettingsViewModel viewModel;
    public final boolean enabled;
    public final SettingsViewItem item;

    public SsoResultCallback(SettingsViewItem item, SettingsViewModel settingsViewModel, boolean enabled) {
        super(1);
        this.viewModel = settingsViewModel;
        this.enabled = enabled;
        this.item = item;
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
        } else {
            // The opt-in goes through the view model's own invoker and its shared ssoOptInConsent
            // instance, with params written just before the call.
            SelectBuilder useCaseInvoker = this.viewModel.invoker;
            SsoOptInParams params = new SsoOptInParams(this.enabled);
            UseCase useCase = this.viewModel.ssoOptInConsent;
            useCase.params = params;
            // With null as the callback, the opt-in result is not observed here, so a failed
            // opt-in leaves the switch on the new value.
            useCaseInvoker.invoke(useCase, null);
        }
        return UnitValue.INSTANCE;
    }
}
