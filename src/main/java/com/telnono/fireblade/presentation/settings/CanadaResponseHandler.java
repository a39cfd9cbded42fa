package com.telnono.fireblade.presentation.settings;

import java.util.Map;

import unnamed.LambdaBase;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.ResultMapper;
import unnamed.SsoUser;
import unnamed.SuccessResult;
import unnamed.UnitValue;
import unnamed.ValueCallback3;

/**
 * The settings screen's combined result in Canada: the Canadian user's consents, the fuel consent
 * and the fuelling maximum rebuild the list; a result that is not a success counts as missing.
 */
public final class CanadaResponseHandler extends LambdaBase implements ValueCallback3 {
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
        SettingsViewModel.refreshItems(viewModel,
                profile instanceof SuccessResult ? (SsoUser) ResultMapper.dataOrNull((Result) profile) : null,
                fuel instanceof SuccessResult ? (Boolean) ResultMapper.dataOrNull((Result) fuel) : null,
                null);
        return UnitValue.INSTANCE;
    }
}
