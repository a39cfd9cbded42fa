/*
 * Builds the Koin parameters for the result parser that USPaymentsPresenter.setListener resolves.
 * The listener comes first and the presenter's payments view second, in that order.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.GooglePayDataRequestResultListener;
import org.koin.core.parameter.ParametersHolderKt;

public final class ListenerArgsFactory extends Lambda implements Function0 {
    public final GooglePayDataRequestResultListener listener;
    public final USPaymentsPresenter presenter;

    public ListenerArgsFactory(GooglePayDataRequestResultListener listener, USPaymentsPresenter presenter) {
        super(0);
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[2];
        // The view is read from the presenter when Koin invokes this factory, not when the factory
        // is constructed.
        PaymentsViewModel view = presenter.paymentsView;
        args[0] = listener;
        args[1] = view;
        return ParametersHolderKt.parametersOf(args);
    }
}
