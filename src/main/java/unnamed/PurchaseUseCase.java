package unnamed;

/**
 * The promotional content the home asks for on a fresh screen (PromotionalContentCallback answers it).
 * Declared nowhere and answered by no service of this version, so it stays abstract (written from
 * PaymentMethodsPresenter, its caller); the home's factory passes one only if Koin has one.
 */
public abstract class PurchaseUseCase extends UseCase<UnitValue, PromotionalContent> {
}
