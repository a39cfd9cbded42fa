package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

/**
 * Logs the user out of payments: clears wallet, user, token and payments data, then emits a
 * LogoutResult or an ErrorResult.
 */
public final class PaymentsLogoutUseCase extends UseCase<LogoutParams, LogoutResult> implements KoinComponent {
    public final ContactRepository authRepository;
    public final SessionManager sessionManager;
    public final UserRepository userRepository;
    public final RemoteSourcePreferences preferences;
    public final PaymentsRepository paymentsRepository;
    public final LogoutAnalytics analytics;
    public final BeaconManager beaconManager;
    public final WalletRepository walletRepository;

    public PaymentsLogoutUseCase(PaymentsRepository paymentsRepository, BeaconManager beaconManager, LogoutAnalytics analytics, RemoteSourcePreferences preferences, ContactRepository authRepository, UserRepository userRepository, WalletRepository walletRepository, SessionManager sessionManager) {
        this.authRepository = authRepository;
        this.sessionManager = sessionManager;
        this.userRepository = userRepository;
        this.preferences = preferences;
        this.paymentsRepository = paymentsRepository;
        this.analytics = analytics;
        this.beaconManager = beaconManager;
        this.walletRepository = walletRepository;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // Device info is read from local data before anything is cleared, so its device id can
        // still go into the result.
        DataPolicy dataPolicy = DataPolicy.LOCAL;
        ContactRepository authRepository = this.authRepository;
        Result<SsoUser> localDeviceResult = authRepository.getUser(dataPolicy);
        SsoUser localDeviceInfo = null;
        boolean z = localDeviceResult instanceof Success;
        if (z) {
            localDeviceInfo = (SsoUser) ((Success) localDeviceResult).data;
        }
        RemoteSourcePreferences remoteSourcePreferences = preferences;
        boolean z2 = true;
        // The logging-out flag is set before the remote logout, and it stays set even if that
        // logout fails.
        remoteSourcePreferences.setLoggingOut(true);
        this.analytics.trackLogout();
        this.walletRepository.clear();
        // If the remote logout fails and forceLogout is false, only an analytics event is logged,
        // and local session data is left in place.
        if (!(this.userRepository.logout() instanceof Success) && !((LogoutParams) getParams()).forceLogout) {
            AnalyticsHelper.logEvent(null, "payments_remote_logout_failed", null, 5, collector);
        } else {
            SessionManager sessionManager2 = this.sessionManager;
            Success userIdResult = sessionManager2.getUserId();
            // The current token is written to the remote side and the local copy is then cleared
            // with null; only the result of the local clear decides success.
            authRepository.saveToken((SsoToken) ResultMapper.getData(authRepository.getToken()), DataStatus.REMOTE);
            Result<Boolean> tokenResult = authRepository.saveToken(null, DataStatus.LOCAL);
            Success result = sessionManager2.getFlag();
            String id = (String) userIdResult.data;
            // A null user id skips clearing user data.
            if (id != null) {
                sessionManager2.clearUser(id);
            }
            this.paymentsRepository.clear();
            // The static configuration is obtained only on this path, so it is never loaded when
            // the logout stops early.
            StaticConfigurationContract staticConfigurationRepository = (StaticConfigurationContract) LazyHelper.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigurationInjector(this, 0)).getValue();
            if (staticConfigurationRepository.isBeaconCarWashEnabled()) {
                this.beaconManager.stopBeacons();
            }
            if (tokenResult instanceof Success) {
                // The success flag is true only if both the session flag and the token-clear
                // result are true.
                if (!(Boolean) result.data || !(Boolean) ((Success) tokenResult).data) {
                    z2 = false;
                }
                String userId = null;
                if (localDeviceInfo != null) {
                    userId = localDeviceInfo.deviceId;
                }
                // A missing device id becomes an empty string.
                String deviceId = userId == null ? "" : userId;
                emit(collector, ResultMapper.map(tokenResult, new LogoutResult(deviceId, z2)));
            } else {
                // A failed token clear emits an ErrorResult carrying a new Exception with no
                // message.
                Exception failure = new Exception();
                emit(collector, new ErrorResult(failure, null, null, 6));
            }
        }
        return UnitValue.INSTANCE;
    }
}
