package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A use case whose work is written as collect: running it (execute) collects into the given
 * collector. The profile edit screen's update (ProfileDetailsEditViewModel) and ContactsCollector
 * are of this kind.
 */
public abstract class BaseCollector<P, T> extends UseCase<P, T> {

    public abstract Object collect(Collector collector, Continuation continuation);

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        return collect(collector, continuation);
    }
}
