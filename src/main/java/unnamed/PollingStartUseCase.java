package unnamed;

/**
 * The QR step's language in Canada (written from PaymentPresenter and LocaleSetter, its callers):
 * the language of the user's loyalty programme, "en" or "fr". No source of this version answers
 * it, so no implementation is written.
 */
public abstract class PollingStartUseCase extends UseCase<Object, String> {
}
