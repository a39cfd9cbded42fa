/*
 * No-argument callback whose kind picks the action. Kinds 0 and 1 resolve StringResolver from a
 * Koin scope, and kind 2 resolves StaticConfigurationContract. Any other kind builds a
 * registration-result log message from the owner.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceLocatorLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    /**
     * The one-argument form presets the owner: kind 1 gets KoinOwners.instance, and every other
     * kind gets ScopeOwners.instance.
     */
    public ServiceLocatorLambda(int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.owner = KoinOwners.instance;
                return;
            default:
                this.owner = ScopeOwners.instance;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                KoinComponent component = (KoinComponent)this.owner;
                // Uses the owner's own scope when it is a ScopeHolder2, otherwise the Koin root
                // scope. The lookup has no qualifier and no parameters.
                Scope scope= component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
                return scope.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 1: {
                KoinComponent component = (KoinComponent)this.owner;
                Scope scope= component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
                return scope.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 2: {
                KoinComponent component = (KoinComponent)this.owner;
                Scope scope= component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
                return scope.get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            default: {
                // Here the owner must be a RegistrationResult. The output is this prefix followed
                // by its text.
                StringBuilder message = new StringBuilder("Channel registration finished with result: ");
                RegistrationResult result = (RegistrationResult)this.owner;
                message.append(result);
                return message.toString();
            }
        }
    }

    /**
     * The two-argument form takes the owner directly, and it must fit the cast that its kind uses.
     */
    public ServiceLocatorLambda(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
