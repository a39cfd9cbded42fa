package unnamed;

/**
 * The homes' SMS two-factor check (SessionEventsSource): the SSO's boolean answer for the user's valid access
 * token (ContactRepository.checkAccessToken, SsoApi.checkAccessToken, which nothing called; the check's request,
 * SsoCheckSmsTwoFactorBannerHasToBeShownRemoteParams, carries the access token alone). Declared nowhere: written
 * from its callers, PaymentMethodsPresenter and PaymentSheetPresenter.
 */
public final class SmsBannerCheckUseCase extends SessionEventsSource {
    public final ContactRepository ssoRepository;

    public SmsBannerCheckUseCase(ContactRepository ssoRepository) {
        this.ssoRepository = ssoRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.ssoRepository.checkAccessToken());
        return UnitValue.INSTANCE;
    }
}
