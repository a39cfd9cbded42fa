/*
 * Lazily fetches a dependency from Koin when invoked: kind picks which type is resolved and
 * scopeOwner picks whose scope it comes from. One constructor takes both explicitly; the other
 * takes only the kind and picks a fixed owner object.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KoinLazyProvider3 extends Lambda implements Function0 {
    public final int kind;
    public final KoinComponent scopeOwner;

    /**
     * Kind 3 uses GiftCardBannerFactory.INSTANCE and any other kind uses
     * ReportIssueUiFactory.INSTANCE. For example, kind 3 then resolves StringResolver through the
     * default branch, and kind 0 resolves StaticConfigurationContract through
     * ReportIssueUiFactory.
     */
    public KoinLazyProvider3(int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            case 3:
                this.scopeOwner = GiftCardBannerFactory.INSTANCE;
                return;
            default:
                this.scopeOwner = ReportIssueUiFactory.INSTANCE;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 resolve StaticConfigurationContract and every other kind resolves
        // StringResolver, each from the owner's own scope when it is a ScopeHolder2, otherwise from
        // the root scope.
        switch (kind) {
            case 0:
                KoinComponent koinComponent = scopeOwner;
                // getKoin is consulted only when the owner has no scope of its own.
                Scope scope = koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
                return scope.get(Reflection.createKotlinClass(StaticConfigurationContract.class), null, null);
            case 1:
                KoinComponent koinComponent2 = scopeOwner;
                Scope scope2 = koinComponent2 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent2).getScope() : koinComponent2.getKoin().getScopeRegistry().getRootScope();
                return scope2.get(Reflection.createKotlinClass(StringResolver.class), null, null);
            case 2:
                KoinComponent koinComponent3 = scopeOwner;
                Scope scope3 = koinComponent3 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent3).getScope() : koinComponent3.getKoin().getScopeRegistry().getRootScope();
                return scope3.get(Reflection.createKotlinClass(StaticConfigurationContract.class), null, null);
            default:
                KoinComponent koinComponent4 = scopeOwner;
                Scope scope4 = koinComponent4 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent4).getScope() : koinComponent4.getKoin().getScopeRegistry().getRootScope();
                return scope4.get(Reflection.createKotlinClass(StringResolver.class), null, null);
        }
    }

    /**
     * Takes the owner as given, so any KoinComponent's scope can be paired with any kind.
     */
    public KoinLazyProvider3(KoinComponent scopeOwner, int kind) {
        super(0);
        this.kind = kind;
        this.scopeOwner = scopeOwner;
    }
}
