/*
 * Function0 that resolves LanguageMarketTagContract from Koin. It uses the formatter's own scope
 * if that formatter is a ScopeHolder2, and the global root scope otherwise.
 * CarWashFormatter.formatDate reads the locale from the result.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocaleLookup extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
        return ((Object) carWashFormatter instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) carWashFormatter).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
    }

    /**
     * The arity goes straight to Lambda; CarWashFormatter passes 0.
     */
    public LocaleLookup(int i) {
        super(i);
    }
}
