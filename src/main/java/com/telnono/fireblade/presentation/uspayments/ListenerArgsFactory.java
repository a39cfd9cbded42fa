package com.telnono.fireblade.presentation.uspayments;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.PaymentsViewModel;
import unnamed.ProcessInteractorRef;
import unnamed.ServiceLocator;

/**
 * Supplies the Google Pay parser's injection parameters: the process listener first, then the
 * presenter's view model, in that order.
 */
public final class ListenerArgsFactory extends Lambda implements Function0 {
    public final ProcessInteractorRef listener;
    public final USPaymentsPresenter presenter;

    public ListenerArgsFactory(ProcessInteractorRef listener, USPaymentsPresenter presenter) {
        super(0);
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[2];
        PaymentsViewModel view = presenter.paymentsView;
        args[0] = listener;
        args[1] = view;
        return ServiceLocator.parametersOf(args);
    }
}
