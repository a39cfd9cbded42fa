package unnamed;

/**
 * The car wash confirmation's Google Pay request (declared nowhere; written from its callers:
 * CarWashPresenter takes it, PaymentMethodSelectionHandler gives it the amount and currency). No
 * source of this version says which call answers it, so nothing binds it yet.
 */
public abstract class WalletUseCase extends UseCase<GooglePayTransactionData, Object> {
}
