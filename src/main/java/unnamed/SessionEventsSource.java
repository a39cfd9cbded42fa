package unnamed;

/**
 * The SMS two-factor check the EV home runs while its state is NOT_CHECKED: true when the prompt to
 * link a phone for SMS two-factor has to be shown. The sources hold its request body
 * (SsoCheckSmsTwoFactorBannerHasToBeShownRemoteParams); SmsBannerCheckUseCase answers it.
 */
public abstract class SessionEventsSource extends UseCase<UnitValue, Boolean> {
}
