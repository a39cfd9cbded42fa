package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily looks up the ShellBuildConfigContract through the scope of the headers component.
 */
public final class BuildConfigProvider extends Lambda implements Function0 {
    public final Uz0 component;

    public BuildConfigProvider(SsoRequestHeaders headers) {
        super(0);
        this.component = headers;
    }

    @Override
    public final Object invoke() {
        Uz0 component = this.component;
        // The same scope choice as the language tag lookup, so both resolve from the same place.
        return (component instanceof Wz0 ? ((Wz0) component).getScope() : component.Hb().a.b)
                .get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
