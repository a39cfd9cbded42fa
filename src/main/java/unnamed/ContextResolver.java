package unnamed;

import org.koin.core.component.KoinComponent;
import android.content.Context;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the {@link Context} from the component's injection scope.
 */
public final class ContextResolver extends Lambda implements NoArgFunction {

    /**
     * The component whose scope is used for the lookup
     */
    public final KoinComponent component;

    /**
     * Default constructor
     *
     * @param component The injector
     */
    public ContextResolver(KoinComponent component) {
        super(0);
        this.component = component;
    }

    /** {@inheritDoc} */
    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // A scoped component resolves from its own scope; any other component falls back to the
        // injector's root scope.
        return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ClassReflection.factory.kotlinClass(Context.class), null, null);
    }
}
