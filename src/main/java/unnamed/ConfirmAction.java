package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The answer to PaymentUrlHandler's "make it the default" step (ResourceFetcher): the method goes to
 * the form's listener, a failure stops the form. The same answer as ResultHandler11's mode 3, which
 * stays out with the other screens it serves.
 */
public final class ConfirmAction extends Lambda implements ValueCallback3 {
    public final PaymentUrlHandler handler;

    public ConfirmAction(PaymentUrlHandler handler, int mode) {
        super(1);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "");
        PaymentUrlListener listener = handler.listener;
        if (listener == null) {
            Preconditions3.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        if (result instanceof Success) {
            listener.onResult((PaymentMethodDto) ((Success) result).data);
        } else {
            listener.onStop();
        }
        return UnitValue.INSTANCE;
    }
}
