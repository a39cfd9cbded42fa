package unnamed;

/**
 * The registration confirmation's analytics (declared nowhere; written from RegistrationConfirmationPresenter,
 * which implements it, and the confirmation screen, which tracks its button's click through it).
 */
public interface RegistrationConfirmationContract {
    void trackTileClick();

    void showRegistrationConfirmation();
}
