/*
 * Use case that emits into the collector the user the repository returns under DataPolicy.LOCAL,
 * then returns UnitValue.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

public final class LocalPolicyFetcher extends UseCase {
    public final ContactRepository repository;

    public LocalPolicyFetcher(ContactRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 completion) {
        UseCase.emit(collector, this.repository.getUser(DataPolicy.LOCAL));
        return UnitValue.INSTANCE;
    }
}
