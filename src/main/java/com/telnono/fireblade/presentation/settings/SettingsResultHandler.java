/*
 * Splits a combined multi-request result into a map of entries and picks out three of them by the
 * view model's keys: primeConsentState for the SSO user, fuelConsent for the fuel consent flag,
 * and fuelNotificationConsent for the fuelling maximum. Any entry that is missing or is not a
 * Success is treated as null. The maximum is stored on the view model, and the other two values go
 * to SettingsViewModel.refreshItems, which rebuilds the list.
 */
package com.telnono.fireblade.presentation.settings;

import java.util.Map;

import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.ResultMapper;
import unnamed.SsoUser;
import unnamed.Success;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

/**
 * The settings screen's combined result outside Canada and Prime (moved out of IntentFactory, whose
 * default kind it was): the SSO user, the fuel consent and the fuelling maximum rebuild the list;
 * Prime's consent list is not loaded here.
 */
public final class SettingsResultHandler extends Lambda implements ValueCallback3 {
    public final SettingsViewModel target;

    public SettingsResultHandler(SettingsViewModel target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
                Result multipleResponse = (Result) obj;
                Preconditions3.checkNotNull(multipleResponse, "multipleResponse");
                Map responses = ResultMapper.toResponseMap(multipleResponse);
                SettingsViewModel settingsViewModel = this.target;
                Object primeConsentResponse = responses.get(settingsViewModel.primeConsentState.key);
                Success fuelMaximumResponse = null;
                // Map.get gives null for an absent key, so a missing entry and a failed one end
                // the same way, and the casts below only ever see a Success.
                if (!(primeConsentResponse instanceof Success)) {
                    primeConsentResponse = null;
                }
                Object fuelConsentResponse = ResultMapper.toResponseMap(multipleResponse).get(settingsViewModel.fuelConsent.key);
                if (!(fuelConsentResponse instanceof Success)) {
                    fuelConsentResponse = null;
                }
                Object fuelNotificationResponse = ResultMapper.toResponseMap(multipleResponse).get(settingsViewModel.fuelNotificationConsent.key);
                if (fuelNotificationResponse instanceof Success) {
                    fuelMaximumResponse = (Success) fuelNotificationResponse;
                }
                SsoUser localDeviceInfo = primeConsentResponse != null ? (SsoUser) ResultMapper.dataOrNull((Success) primeConsentResponse) : null;
                Boolean fuelConsentGiven = fuelConsentResponse != null ? (Boolean) ResultMapper.dataOrNull((Success) fuelConsentResponse) : null;
                // This overwrites the field on every call, so if the maximum's request fails, a
                // value that RefreshCallback stored earlier becomes null.
                settingsViewModel.fuelMaximumValue = fuelMaximumResponse != null ? (Integer) ResultMapper.dataOrNull(fuelMaximumResponse) : null;
                // The maximum is stored before this call, so anything refreshItems reads from
                // fuelMaximumValue is this result's value.
                SettingsViewModel.refreshItems(settingsViewModel, localDeviceInfo, fuelConsentGiven, null);
        return UnitValue.INSTANCE;
    }
}
