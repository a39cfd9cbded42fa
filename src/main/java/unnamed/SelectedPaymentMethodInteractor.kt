package unnamed

/**
 * The registration confirmation's accounts (AccountsInteractor, which no source implements; written from the screen's
 * one call): the payment method chosen there (Samsung Pay's id) becomes the user's selected method. This version keeps
 * the selected method as the payments repository's preferred one, stored by SetDefaultPaymentMethodUseCase (the
 * ResourceFetcher) when given a method's id, as the payment sheet does; it runs on its own invoker.
 */
class SelectedPaymentMethodInteractor(
    @JvmField val setDefaultPaymentMethod: ResourceFetcher,
    @JvmField val invoker: SelectBuilder
) : AccountsInteractor {
    override fun saveSelectedPaymentMethod(paymentMethodId: String) {
        setDefaultPaymentMethod.params = SetDefaultPaymentParams(null, paymentMethodId, 1)
        invoker.execute(setDefaultPaymentMethod, null)
    }
}
