/*
 * Koin factory lambda for the rewards playback controller: invoke null-checks the scope and the
 * parameters holder, then returns a new RewardsPlaybackController without resolving anything from
 * the scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link PlaybackController}: the fuel rewards state holder.
 */
public final class PlaybackControllerFactory extends Lambda implements BinaryFunction {
    /**
     * The 2 passed to Lambda is the arity, matching the two arguments invoke takes.
     */
    public static final PlaybackControllerFactory instance = new PlaybackControllerFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // A new instance on every call, so callers never share a controller.
        return new RewardsPlaybackController();
    }

    public PlaybackControllerFactory(int i) {
        super(i);
    }
}
