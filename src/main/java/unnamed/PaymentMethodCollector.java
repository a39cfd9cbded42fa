package unnamed;

/**
 * Hands the user's current payment method (a USPaymentMethodViewModel) to a callback, running its
 * lookup through the screen's invoker; refresh asks for a fresh one rather than the one held.
 * PaymentMethodsPresenter's PaymentMethodsUseCase.execute is the same call. Its implementation is
 * PreferredPaymentMethodCollector.
 */
public interface PaymentMethodCollector {
    void collect(SelectBuilder invoker, boolean refresh, UnaryFunction onLoaded);

    /** The call with its defaults as Java callers make it; the mask is the caller's, unread here. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void collect(PaymentMethodCollector collector, SelectBuilder invoker, boolean refresh, UnaryFunction onLoaded, int mask) {
            collector.collect(invoker, refresh, onLoaded);
        }
    }
}
