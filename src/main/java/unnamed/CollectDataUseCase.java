/*
 * Gathers three inputs: an access token from the use case parameters, session info, and locally
 * stored user data from the repository. It hands all three to a CollectDataCallback only through
 * ValueCombiner, and emits a MissingValueFailure when that combine step yields null. Koin lookups
 * always resolve against the global container.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;

public final class CollectDataUseCase extends UseCase<SsoTokenRefreshParams, UnitValue> implements KoinComponent {
    public final ContactRepository repository;

    public CollectDataUseCase(ContactRepository contactRepository) {
        this.repository = contactRepository;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector useCaseEmitter, Continuation2 continuation2) {
        SsoTokenRefreshParams useCaseParams = getUseCaseParams();
        ContactRepository contactRepository = this.repository;
        // Both repository reads go through getOrNull, so a failed read is checked as a null value
        // in the combine step below.
        final Object sessionInfo = ResultMapper.getOrNull(contactRepository.getSessionInfo());
        // DataPolicy.LOCAL selects the user data read for this lookup.
        final Object dataPolicy = ResultMapper.getOrNull(contactRepository.getUser(DataPolicy.LOCAL));
        // A null result means one of the values was missing
        if (ValueCombiner.letIfNonNull3(useCaseParams.accessToken, sessionInfo, dataPolicy, new CollectDataCallback(this, useCaseEmitter)) == null) {
            // Failure code 0 is the only failure this use case emits itself.
            UseCase.emit(useCaseEmitter, new MissingValueFailure(0));
        }
        // Returns UnitValue on every path; outcomes reach the caller only through the emitter.
        return UnitValue.INSTANCE;
    }
}
