/*
 * Builds the factory that the language-tag lazy in AuthSessionStore runs to fetch
 * LanguageMarketTagContract from Koin. It runs only when that lazy is first read.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LanguageTagInitializer extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public LanguageTagInitializer(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koinComponent;
        // Uses the component's own scope when it has one, otherwise the root scope of its Koin
        // instance.
        Scope scope = koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
        // Passes no qualifier and no parameters, so Koin returns the default definition and throws
        // if none is registered.
        return scope.get(Reflection.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
    }
}
