package unnamed;

/**
 * The flag the home sets when it opens (params true); run without a callback.
 * Declared nowhere and answered by no service of this version, so it stays abstract (written from
 * PaymentMethodsPresenter, its caller); the home's factory passes one only if Koin has one.
 */
public abstract class FlagUseCase extends UseCase<Boolean, Object> {
}
