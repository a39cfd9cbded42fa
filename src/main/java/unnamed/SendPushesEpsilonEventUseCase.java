package unnamed;

import com.telnono.fireblade.domain.executor.ErrorStatus;

import kotlin.Unit;

/**
 * Sends a push's event (the splash: OPENED) to the loyalty service for the signed-in user, with
 * the device's push token, as the messaging worker does for DELIVERED and DISMISSED.
 */
public final class SendPushesEpsilonEventUseCase extends UseCase<SendPushesEpsilonEventParams, Unit> {
    public final ContactRepository authRepository;
    public final SettingsStore settingsStore;
    public final PushSyncService pushSyncService;

    public SendPushesEpsilonEventUseCase(ContactRepository authRepository, SettingsStore settingsStore, PushSyncService pushSyncService) {
        this.authRepository = authRepository;
        this.settingsStore = settingsStore;
        this.pushSyncService = pushSyncService;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        SsoToken ssoToken = ResultMapper.getOrNull(authRepository.getSsoToken());
        String devicePushToken = settingsStore.getDevicePushToken().data;
        if (ssoToken == null || devicePushToken == null) {
            UseCase.emit(collector, new ErrorResult(null, null, ErrorStatus.NO_SSO_USER, 3));
        } else {
            SendPushesEpsilonEventParams params = getParams();
            UseCase.emit(collector, pushSyncService.sync(ssoToken.accessToken, devicePushToken, params.getCommunicationId(), params.getEvent()));
        }
        return UnitValue.INSTANCE;
    }
}
