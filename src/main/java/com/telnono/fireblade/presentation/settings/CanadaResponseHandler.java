package com.telnono.fireblade.presentation.settings;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.AisUserProfileRemoteEntity;
import unnamed.LoyaltyCache;
import unnamed.MutableUiState;
import unnamed.ProfileSettingsItems;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.ResultMapper;
import unnamed.SettingsSection;
import unnamed.SettingsViewItem;
import unnamed.SsoUser;
import unnamed.SuccessResult;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

/**
 * The settings screen's combined result in Canada: the Canadian user's consents, the fuel consent
 * and the fuelling maximum rebuild the market's list; a result that is not a success counts as missing.
 */
public final class CanadaResponseHandler extends Lambda implements ValueCallback3 {
    public final SettingsViewModel viewModel;

    public CanadaResponseHandler(SettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Result multipleResponse = (Result) obj;
        Preconditions3.checkNotNull(multipleResponse, "multipleResponse");
        Map responses = ResultMapper.toResponseMap(multipleResponse);
        SettingsViewModel viewModel = this.viewModel;
        Object profile = responses.get(viewModel.canadaConsent.key);
        Object fuel = responses.get(viewModel.fuelConsent.key);
        Object maximum = responses.get(viewModel.fuelNotificationConsent.key);
        viewModel.fuelMaximumValue = maximum instanceof SuccessResult ? (Integer) ResultMapper.dataOrNull((Result) maximum) : null;
        SsoUser user = profile instanceof SuccessResult ? (SsoUser) ResultMapper.dataOrNull((Result) profile) : null;
        Boolean fuelEnabled = fuel instanceof SuccessResult ? (Boolean) ResultMapper.dataOrNull((Result) fuel) : null;
        // The market's list, as the view model starts it outside the USA (with the inbox rows, which the
        // Canadian configuration enables), not the USA's (refreshItems): the user's newsletter consent on
        // the fuel news row, the print-at-the-pump preference and the maximum; the inbox and EV newsletter
        // switches send their consents to the AIS profile, so they show the profile the gateway last answered.
        AisUserProfileRemoteEntity ais = ((LoyaltyCache) viewModel.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(LoyaltyCache.class), null, null)).getSession();
        ArrayList<SettingsViewItem> items = ProfileSettingsItems.INSTANCE.buildForLoggedIn(viewModel.fuelMaximumValue,
                ais != null && Boolean.TRUE.equals(ais.getShellAppInboxMessage()), user != null && user.consents != null && user.consents.newsletters,
                ais != null && Boolean.TRUE.equals(ais.getEvShellMarketingConsent()), ais != null && Boolean.TRUE.equals(ais.getEvShellAppInboxMessage()),
                Boolean.TRUE.equals(fuelEnabled));
        viewModel.adapterItems = items;
        MutableUiState store = viewModel.mutableState;
        Object current;
        do {
            current = store.getValue();
        } while (!store.compareAndSet(current, SettingsSection.copy((SettingsSection) current, items)));
        return UnitValue.INSTANCE;
    }
}
