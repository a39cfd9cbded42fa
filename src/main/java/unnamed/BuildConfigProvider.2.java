/*
 * Koin lookup used as the initializer of SsoRequestHeaders' synchronized buildConfigProvider lazy,
 * so it runs on the first access to that lazy. invoke resolves ShellBuildConfigContract from the
 * component's own scope when it has one, and otherwise from the root scope of the component's Koin
 * container.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class BuildConfigProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public BuildConfigProvider(SsoRequestHeaders headers) {
        super(0);
        this.component = headers;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
