/*
 * Builds the error screen model for an unknown PIN-status failure;
 * PinFlowPresenter.showUnknownError passes the shared INSTANCE when navigating to the error
 * destination.
 */
package com.telnono.fireblade.presentation.pin.entryPoint;

import com.shell.sitibv.motorist.america.R;

import unnamed.ErrorScreenModel;
import unnamed.Preconditions3;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

public final class UnknownErrorScreen extends Lambda implements ValueCallback3 {
    /**
     * Arity 1 matches the single receiver argument taken by invoke.
     */
    public static final UnknownErrorScreen INSTANCE = new UnknownErrorScreen(1);

    @Override
    public final Object invoke(Object screen) {
        // The receiver must be non-null even though the model built below does not use it.
        Preconditions3.checkNotNullParameter(screen, "$this$showScreen");
        return new ErrorScreenModel(R.string.payments_error_get_user_pin_status_api_error_title,
                R.string.payments_error_get_user_pin_status_api_error_body,
                R.raw.ani_cone,
                R.string.payments_transaction_error_cancel,
                R.string.payments_error_button,
                "Technical Issue");
    }

    public UnknownErrorScreen(int arity) {
        super(arity);
    }
}
