/*
 * A zero-argument callback that sends the payments presenter back, with false and the REGULAR back
 * stack policy, and returns the unit value.
 */
package com.telnono.fireblade.presentation.uspayments;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;

import unnamed.ResultSupplier;
import unnamed.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements ResultSupplier {
    public final USPaymentsPresenter presenter;

    @Override
    public final Object invoke() {
        presenter.navigateBack(false, BackstackPolicy.REGULAR);
        return UnitValue.INSTANCE;
    }

    public NavigateBackAction(USPaymentsPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
