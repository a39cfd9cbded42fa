package unnamed;

import com.telnono.fireblade.presentation.settings.CanadaLoyaltyCallback;
import com.telnono.fireblade.presentation.settings.SettingsViewModel;

/**
 * The print-at-the-pump switch's answer (declared nowhere; written from its caller, SettingsActivity): a choice the
 * payments back end took is stored where the switch reads it back (the fuel consent's preference, setFlag), a
 * refused one puts the switch back.
 */
public final class MarketingPreferenceCallback extends ArityLambda implements UnaryFunction {
    public final SettingsViewItem item;
    public final SettingsViewModel viewModel;
    public final boolean enabled;

    public MarketingPreferenceCallback(SettingsViewItem item, SettingsViewModel viewModel, boolean enabled) {
        super(1);
        this.item = item;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object result) {
        if (result instanceof SuccessResult) {
            viewModel.fuelConsent.preferences.setFlag(enabled);
            return UnitValue.INSTANCE;
        }
        return new CanadaLoyaltyCallback(item, viewModel, enabled).invoke(result);
    }
}
