package com.telnono.fireblade.presentation.settings;

import unnamed.ResultMapper;
import unnamed.SuccessResult;
import unnamed.UnitValue;
import unnamed.UseCaseResult;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

/**
 * The fuelling maximum read again after its screen closed: a new value is kept and the list is
 * loaded again with it; a failure leaves the list as it is.
 */
public final class RefreshCallback extends Lambda implements ValueCallback3 {
    public final SettingsViewModel viewModel;

    public RefreshCallback(SettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj instanceof SuccessResult) {
            this.viewModel.fuelMaximumValue = (Integer) ResultMapper.dataOrNull((SuccessResult) obj);
            this.viewModel.onViewReady();
        }
        return UnitValue.INSTANCE;
    }
}
