package com.telnono.fireblade.presentation.settings;

import unnamed.Preconditions3;
import unnamed.ArityLambda;
import unnamed.SettingsViewItem;
import unnamed.SettingsItemsFactory;
import unnamed.SettingsViewState;
import unnamed.SsoOptInParams;
import unnamed.StateStore;
import unnamed.SuccessResult;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.UseCase;
import unnamed.UseCaseInvoker;
import unnamed.UseCaseResult;

/**
 * Result handler for the email newsletter consent; on failure reverts the toggle, on success
 * follows up with the SSO opt-in carrying the same value.
 */
public final class SsoResultCallback extends ArityLambda implements UnaryFunction {
    public final SettingsViewModel viewModel;
    public final boolean enabled;
    public final SettingsViewItem item;

    public SsoResultCallback(SettingsViewItem item, SettingsViewModel settingsViewModel, boolean z) {
        super(1);
        this.viewModel = settingsViewModel;
        this.enabled = z;
        this.item = item;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResult ssoResult = (UseCaseResult) obj;
        Preconditions3.checkNotNullParameter(ssoResult, "ssoResult");
        if (!(ssoResult instanceof SuccessResult)) {
            StateStore stateStore = this.viewModel.state;
            Object value;
            // Reverts the toggle after a failed update
            while (!stateStore.compareAndSet(value = stateStore.getValue(), SettingsItemsFactory.setToggleState((SettingsViewState) value, this.item.type, !this.enabled))) {
            }
        } else {
            UseCaseInvoker useCaseInvoker = this.viewModel.invoker;
            SsoOptInParams params = new SsoOptInParams(this.enabled);
            UseCase useCase = this.viewModel.ssoOptInConsent;
            useCase.params = params;
            // No callback is passed, so an opt-in failure does not revert the toggle or notify the
            // user.
            useCaseInvoker.invoke(useCase, null);
        }
        return UnitValue.INSTANCE;
    }
}
