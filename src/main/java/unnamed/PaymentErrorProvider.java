package unnamed;

/**
 * The texts of a P97 (payments back end) error by its code, as CommandResultFactory and
 * EvChargingPresenter's stop error take them from Koin. Declared nowhere: written from those
 * callers (only the member they call); no class of this version implements it.
 */
public interface PaymentErrorProvider {
    PaymentErrorOptions getError(String code);
}
