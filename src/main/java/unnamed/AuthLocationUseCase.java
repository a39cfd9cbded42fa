package unnamed;

/**
 * Whether Prime is on for the signed-in user (AbstractBooleanAction, the EV home's Prime check):
 * true when the loyalty service answers the user's loyalty profile (PushSyncService.fetchProfile,
 * the stored one if any) with the stored SSO token. Declared nowhere: written from its Koin factory
 * AuthLocationUseCaseFactory (the SSO repository and the loyalty service, which it names LocationRepository)
 * and its caller EvStationViewModel.onResume; it reads the token as its neighbour
 * BuildProfileUseCase does.
 */
public final class AuthLocationUseCase extends AbstractBooleanAction {
    public final ContactRepository repository;
    public final PushSyncService service;

    public AuthLocationUseCase(ContactRepository authRepository, PushSyncService loyaltyService) {
        this.repository = authRepository;
        this.service = loyaltyService;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result ssoToken = this.repository.getSsoToken();
        if (ssoToken instanceof Success) {
            Result profile = this.service.fetchProfile(((SsoToken) ((Success) ssoToken).data).accessToken, false, new GetEpsilonProfileParams());
            UseCase.emit(collector, ResultMapper.map(profile, Boolean.TRUE));
        } else {
            UseCase.emit(collector, ResultMapper.map(ssoToken, null));
        }
        return UnitValue.INSTANCE;
    }
}
