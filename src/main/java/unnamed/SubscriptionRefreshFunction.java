package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

/**
 * Three-argument function that deletes the account for the given sso, ais and p97 values and
 * passes the repository result to the stored callback.
 */
public final class SubscriptionRefreshFunction extends LambdaBase implements TriFunction {
    public final DeleteAccountUseCase viewModel;
    public final UnaryFunction<Result<UnitValue>, UnitValue> onResult;

    public SubscriptionRefreshFunction(DeleteAccountUseCase deleteAccountUseCase, Collector useCaseEmitter) {
        super(3);
        this.viewModel = deleteAccountUseCase;
        this.onResult = (UnaryFunction<Result<UnitValue>, UnitValue>) (UnaryFunction) useCaseEmitter;
    }

    @Override
    public final Object invokeWith(Object first, Object second, Object third) {
        String sso = (String) first;
        String ais = (String) second;
        String p97 = (String) third;
        Preconditions3.checkNotNullParameter(sso, "sso");
        Preconditions3.checkNotNullParameter(ais, "ais");
        Preconditions3.checkNotNullParameter(p97, "p97");
        DeleteAccountUseCase useCase = this.viewModel;
        // Local stores are cleared only when this result is Success. Any other result leaves local
        // state as it was, but the callback still receives it.
        Result<UnitValue> result = useCase.contactRepository.deleteAccount(sso, ais, p97);
        UnitValue unit = null;
        if (result instanceof Success) {
            // reset the locally held state once the operation succeeded
            useCase.sessionStore.clear();
            useCase.userStore.clear();
            ContactRepository repository = useCase.contactRepository;
            // The first stored contact becomes the REMOTE entry, and the LOCAL entry is then set
            // to null.
            repository.setContact((Contact) CollectionJoiner.first(repository.getContacts()), DataStatus.REMOTE);
            repository.setContact(null, DataStatus.LOCAL);
            useCase.preferences.setLoggedOut(true);
            useCase.paymentStore.clear();
            useCase.loyaltyStore.clear();
            useCase.notificationStore.clear();
            // The car wash manager is reset only when the static configuration enables beacon car
            // wash.
            if (((StaticConfigurationContract) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new ConfigLazyProvider(useCase, 5)).getValue()).isBeaconCarWashEnabled()) {
                useCase.carWashManager.reset();
            }
        }
        UnaryFunction<Result<UnitValue>, UnitValue> onResult = this.onResult;
        // With no callback, the method returns null rather than UnitValue.INSTANCE.
        if (onResult != null) {
            UseCase.emit(onResult, result);
            unit = UnitValue.INSTANCE;
        }
        return unit;
    }
}
