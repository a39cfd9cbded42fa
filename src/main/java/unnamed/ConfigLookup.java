/*
 * Function0 that resolves StaticConfigurationContract from Koin. It uses the formatter's own scope
 * if that formatter is a ScopeHolder2, and the global root scope otherwise.
 * CarWashFormatter.formatDate wraps it in a lazy value.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigLookup extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
        return ((Object) carWashFormatter instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) carWashFormatter).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }

    /**
     * The arity goes straight to Lambda; CarWashFormatter passes 0.
     */
    public ConfigLookup(int arity) {
        super(arity);
    }
}
