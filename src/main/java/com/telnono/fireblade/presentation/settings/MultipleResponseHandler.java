/*
 * Handles the combined result of the four use cases started for a prime-enabled market. It reads
 * each use case's entry from the response map by that use case's key and treats anything that is
 * not a SuccessResult as absent. It then passes the remaining data to
 * SettingsViewModel.refreshItems. Only a missing or failed prime consent result raises an error
 * snackbar; other failures fall back to the defaults that refreshItems applies.
 */
package com.telnono.fireblade.presentation.settings;

import unnamed.Preconditions3;
import com.shell.sitibv.motorist.america.R;

import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

import unnamed.ArityLambda;
import unnamed.SsoUser;
import unnamed.LazyFactory;
import unnamed.ResourceLookup;
import unnamed.ResultMapper;
import unnamed.StringResolver;
import unnamed.SuccessResult;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.Result;

public final class MultipleResponseHandler extends ArityLambda implements UnaryFunction {
    public final SettingsViewModel viewModel;

    public MultipleResponseHandler(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Result multipleResponse = (Result) obj;
        Preconditions3.checkNotNullParameter(multipleResponse, "multipleResponse");
        Map results = ResultMapper.toResponseMap(multipleResponse);
        SettingsViewModel settingsViewModel = this.viewModel;
        Object profileValue = results.get(settingsViewModel.primeConsentState.key);
        // A missing key and a failed result both become null here, so later code cannot tell them
        // apart.
        if (!(profileValue instanceof SuccessResult)) {
            profileValue = null;
        }
        SuccessResult profileResult = (SuccessResult) profileValue;
        Object fuelValue = ResultMapper.toResponseMap(multipleResponse).get(settingsViewModel.fuelConsent.key);
        if (!(fuelValue instanceof SuccessResult)) {
            fuelValue = null;
        }
        SuccessResult fuelResult = (SuccessResult) fuelValue;
        Object maximumValue = ResultMapper.toResponseMap(multipleResponse).get(settingsViewModel.fuelNotificationConsent.key);
        if (!(maximumValue instanceof SuccessResult)) {
            maximumValue = null;
        }
        SuccessResult maximumResult = (SuccessResult) maximumValue;
        Object primeValue = ResultMapper.toResponseMap(multipleResponse).get(settingsViewModel.primeConsent.key);
        if (!(primeValue instanceof SuccessResult)) {
            primeValue = null;
        }
        SuccessResult primeResult = (SuccessResult) primeValue;
        // Only the prime consent result is reported to the user; the snackbar text is resolved
        // through a new lazy resource lookup at this point.
        if (primeResult == null) {
            settingsViewModel.eventChannel.tryEmit(new SettingsEvent.ShowSnackBar(((StringResolver) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceLookup(settingsViewModel)).getValue()).getString(R.string.settings_snackbar_error)));
        }
        SsoUser profile = profileResult != null ? (SsoUser) ResultMapper.dataOrNull(profileResult) : null;
        Boolean hasFuelEnabled = fuelResult != null ? (Boolean) ResultMapper.dataOrNull(fuelResult) : null;
        // This must be stored before refreshItems runs, because refreshItems reads
        // fuelMaximumValue from the view model rather than taking it as an argument, and turns
        // null into 0.
        settingsViewModel.fuelMaximumValue = maximumResult != null ? (Integer) ResultMapper.dataOrNull(maximumResult) : null;
        // A null prime list is passed on unchanged to buildAllSettingsItems.
        SettingsViewModel.refreshItems(settingsViewModel, profile, hasFuelEnabled, primeResult != null ? (List) ResultMapper.dataOrNull(primeResult) : null);
        return UnitValue.INSTANCE;
    }
}
