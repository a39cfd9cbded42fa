/*
 * Three-argument function that deletes an account through the use case's account repository, using
 * three identifier strings. Only on a Success result does it clear local state across the use
 * case's repositories, navigator cache and analytics. Whatever the outcome, the repository result
 * is then emitted to onResult when a collector is present. It returns UnitValue after emitting, or
 * null when there is no collector.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionRefreshFunction extends Lambda implements TriFunction {
    public final DeleteAccountUseCase viewModel;
    public final Collector onResult;

    public SubscriptionRefreshFunction(DeleteAccountUseCase deleteAccountUseCase, Collector useCaseEmitter) {
        super(3);
        this.viewModel = deleteAccountUseCase;
        this.onResult = useCaseEmitter;
    }

    @Override
    public final Object invokeWith(Object first, Object second, Object third) {
        String sso = (String) first;
        String ais = (String) second;
        String p97 = (String) third;
        // All three identifiers are checked before the delete call, so the repository never
        // receives an unchecked id.
        Preconditions3.checkNotNullParameter(sso, "sso");
        Preconditions3.checkNotNullParameter(ais, "ais");
        Preconditions3.checkNotNullParameter(p97, "p97");
        DeleteAccountUseCase useCase = this.viewModel;
        Result<VoidValue> result = useCase.accountRepository.deleteAccount(sso, ais, p97);
        UnitValue unit = null;
        // A non-Success result skips every cleanup step below but is still emitted afterwards.
        if (result instanceof Success) {
            // reset the locally held state once the operation succeeded: the Fuel Rewards account
            // (the use case's userRepository) is forgotten and the logged-out status stored
            useCase.userRepository.logout(true);
            ContactRepository repository = useCase.accountRepository;
            // The stored token goes to the REMOTE side, and the LOCAL session is then cleared.
            repository.clearSession(ResultMapper.getOrNull(repository.getSsoToken()), DataStatus.REMOTE);
            repository.clearSession(null, DataStatus.LOCAL);
            // Cache, analytics and login data are cleared after both session clears, on every
            // successful deletion.
            useCase.navigator.clearCache();
            useCase.analyticsTracker.resetAll();
            useCase.loginRepository.clearAll();
            // The extra session repository is cleared only when the static configuration reports
            // beacon car wash as enabled.
            if (((StaticConfigurationContract) useCase.staticConfig.getValue()).isBeaconCarWashEnabled()) {
                useCase.sessionRepository.clearSession();
            }
        }
        Collector onResult = this.onResult;
        // Without a collector the result goes nowhere and the function returns null instead of
        // UnitValue.
        if (onResult != null) {
            UseCase.emit(onResult, result);
            unit = UnitValue.INSTANCE;
        }
        return unit;
    }
}
