/*
 * Callback that receives the result of a message inbox or Canadian consent update. On anything
 * other than a SuccessResult it sets the item's switch back to the opposite of the value that was
 * sent. On success it changes nothing, so the switch keeps the value it was given before the call.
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

public final class CanadaLoyaltyCallback extends ArityLambda implements UnaryFunction {
    public final SettingsViewModel viewModel;
    public final SettingsViewItem item;
    /**
     * Holds the switch value the user chose; a revert writes its negation.
     */
    public final boolean enabled;

    public CanadaLoyaltyCallback(SettingsViewItem item, SettingsViewModel settingsViewModel, boolean enabled) {
        super(1);
        this.viewModel = settingsViewModel;
        this.item = item;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails the check on the next line, and a value that is not a
        // UseCaseResult fails this cast.
        UseCaseResult canadaLoyaltyResult = (UseCaseResult) obj;
        Preconditions3.checkNotNullParameter(canadaLoyaltyResult, "canadaLoyaltyResult");
        if (!(canadaLoyaltyResult instanceof SuccessResult)) {
            MutableUiState stateStore = this.viewModel.mutableState;
            Object value;
            // Reverts the toggle after a failed update
            while (!stateStore.compareAndSet(value = stateStore.getValue(), ProfileSettingsItems.withSwitchChecked((SettingsSection) value, this.item.type, !this.enabled))) {
            }
        }
        return UnitValue.INSTANCE;
    }
}
