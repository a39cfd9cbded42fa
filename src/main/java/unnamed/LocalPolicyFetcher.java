package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

public final class LocalPolicyFetcher extends UseCase {
    public final AuthRepository repository;

    public LocalPolicyFetcher(AuthRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object fetchData(Collector collector, CoroutineContinuation completion) {
        // Always reads with the local data policy and emits that result before completing.
        UseCase.emit(collector, this.repository.fetch(DataPolicy.LOCAL));
        return UnitValue.INSTANCE;
    }
}
