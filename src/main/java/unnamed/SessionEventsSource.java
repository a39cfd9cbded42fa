package unnamed;

/**
 * The SMS two-factor check the EV home runs while its state is NOT_CHECKED: true when the prompt to
 * link a phone for SMS two-factor has to be shown. The sources hold its request body
 * (SsoCheckSmsTwoFactorBannerHasToBeShownRemoteParams) but no service that answers it, so no
 * implementation is written.
 */
public abstract class SessionEventsSource extends UseCase<UnitValue, Boolean> {
}
