package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The home's and the EV home's payment method lookup (PaymentMethodCollector, declared nowhere; written
 * from their calls): the method stored as the preferred one, DefaultPaymentMethodUseCase's answer (the
 * payments flow's own look-up), as the payment sheet's default row (PaymentViewStateMapper); none stored, or a
 * failed read, hands null, on which the screens offer the payment setup.
 */
public final class PreferredPaymentMethodCollector implements PaymentMethodCollector {
    public final AbstractResultMapper defaultPaymentMethod;

    public PreferredPaymentMethodCollector(AbstractResultMapper defaultPaymentMethod) {
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    @Override
    public void collect(SelectBuilder invoker, boolean refresh, UnaryFunction onLoaded) {
        invoker.addSelectClause(defaultPaymentMethod, new Loaded(onLoaded));
    }

    /** The look-up's answer, mapped to the sheet's row (or null) for the screen's callback. */
    static final class Loaded extends Lambda implements kotlin.jvm.functions.Function1 {
        public final UnaryFunction onLoaded;

        Loaded(UnaryFunction onLoaded) {
            super(1);
            this.onLoaded = onLoaded;
        }

        @Override
        public final Object invoke(Object result) {
            USPaymentMethodViewModel method = null;
            if (result instanceof SuccessResult && ((SuccessResult) result).data != null) {
                method = PaymentViewStateMapper.toPaymentItem$default((PaymentMethodDto) ((SuccessResult) result).data, true, null, false, null, null, null, 62);
            }
            onLoaded.invoke(method);
            return kotlin.Unit.INSTANCE;
        }
    }
}
