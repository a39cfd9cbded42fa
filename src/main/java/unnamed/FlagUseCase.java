package unnamed;

/**
 * The flag the home sets when it opens (params true); run without a callback.
 * Declared nowhere (written from PaymentMethodsPresenter, its caller): the payments repository's
 * flag, UpdateStatusFlagUseCase, which the payment steps set true the same way, extends it.
 */
public abstract class FlagUseCase extends UseCase<Boolean, Object> {
}
