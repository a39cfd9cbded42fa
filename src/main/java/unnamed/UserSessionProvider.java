/*
 * Lazy supplier for ContactRepository. It resolves the repository from the owner's own Koin scope
 * when the owner is a ScopeHolder2, and otherwise from the root scope of the owner's Koin
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserSessionProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public UserSessionProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent owner = this.component;
        return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
    }
}
