package unnamed;

/** The add Shell branded card form as UsPaymentsFormPresenter drives it. */
public interface UsPaymentsAddBrandedCardView {
    void navigateBack();

    void handleAction();

    void handleBackPressed();

    void disableSubmit();

    void enableSubmit();
}
