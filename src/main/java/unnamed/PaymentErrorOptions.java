package unnamed;

/**
 * One P97 error's title and message resources (PaymentErrorProvider's answer). Declared nowhere:
 * written from its readers, PaymentErrorUiModel and EvChargingPresenter.
 */
public interface PaymentErrorOptions {
    int getTitleRes();

    int getMessageRes();
}
