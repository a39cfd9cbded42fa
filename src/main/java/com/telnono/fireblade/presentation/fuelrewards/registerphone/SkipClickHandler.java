/*
 * Callback bound to a PhoneRegistrationViewModel. After a non-null check on the Result it
 * receives, it emits RegisterEvent.Retry on the view model's events and never reads the result's
 * content.
 */
package com.telnono.fireblade.presentation.fuelrewards.registerphone;

import unnamed.PhoneRegistrationViewModel;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

public final class SkipClickHandler extends Lambda implements ValueCallback3 {
    public final PhoneRegistrationViewModel viewModel;

    public SkipClickHandler(PhoneRegistrationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Preconditions3.checkNotNullParameter((Result) o, "it");
        viewModel.events.tryEmit(RegisterEvent.Retry.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
