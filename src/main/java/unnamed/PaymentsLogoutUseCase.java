/*
 * Logs the user out. It reads the locally stored user and token and tries a remote logout. It then
 * clears the remote and local session, the user's payment profile and all payment data, and emits
 * one result to the collector.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

public final class PaymentsLogoutUseCase extends UseCase<LogoutParams, LogoutResult> implements KoinComponent {
    public final ContactRepository authRepository;
    public final ItemRepository paymentsRepository;

    public PaymentsLogoutUseCase(ItemRepository paymentsRepository, ContactRepository authRepository) {
        this.authRepository = authRepository;
        this.paymentsRepository = paymentsRepository;
    }

    @Override
    public final Koin getKoin() {
        // Dependencies resolve from the process-wide Koin instance held in GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        DataPolicy dataPolicy = DataPolicy.LOCAL;
        ContactRepository authRepository = this.authRepository;
        // Read before any clearing, so the uuid used later reflects the user as stored before
        // logout. A non-Success result leaves it null.
        Result<SsoUser> localDeviceResult = authRepository.getUser(dataPolicy);
        SsoUser localDeviceInfo = null;
        if (localDeviceResult instanceof Success) {
            localDeviceInfo = (SsoUser) ((Success) localDeviceResult).data;
        }
        boolean success = true;
        // getOrNull yields null when the token can't be read, and then no remote logout call is
        // made.
        SsoToken token = ResultMapper.getOrNull(authRepository.getSsoToken());
        // If the remote logout fails and forceLogout is false, only an ErrorResult is emitted, and
        // local session data is left in place.
        if (!((token == null ? new EmptyResult(0) : authRepository.logoutRemote(token.accessToken)) instanceof Success) && !getParams().forceLogout) {
            emit(collector, new ErrorResult(null, "payments_remote_logout_failed", null, 5));
        } else {
            // The remote session is cleared with the token, then the local one without it; only
            // the local result decides the outcome.
            authRepository.clearSession(token, DataStatus.REMOTE);
            Result<Boolean> tokenResult = authRepository.clearSession(null, DataStatus.LOCAL);
            String id = localDeviceInfo != null ? localDeviceInfo.uuid : null;
            if (id != null) {
                // Skipped when no user was read; resetAll below runs either way.
                this.paymentsRepository.clearProfile(id);
            }
            this.paymentsRepository.resetAll();
            if (tokenResult instanceof Success) {
                // The success flag is the token-clear result.
                if (!(Boolean) ((Success) tokenResult).data) {
                    success = false;
                }
                String userId = null;
                if (localDeviceInfo != null) {
                    userId = localDeviceInfo.uuid;
                }
                // A missing user gives an empty device id rather than null.
                String deviceId = userId == null ? "" : userId;
                emit(collector, ResultMapper.map(tokenResult, new LogoutResult(deviceId, success)));
            } else {
                Exception failure = new Exception();
                // The local clear did not succeed, so an ErrorResult holding a message-less
                // exception is emitted instead of a LogoutResult.
                emit(collector, new ErrorResult(failure, null, null, 6));
            }
        }
        return UnitValue.INSTANCE;
    }
}
