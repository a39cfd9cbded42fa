/*
 * A zero-argument factory whose result depends on classId. Ids 0 to 4 each fetch one dependency
 * from Koin through the receiver, which must then be a KoinComponent. Any other id builds fragment
 * arguments from the receiver as an Activity. The receiver either comes from the caller or, with
 * the one-argument constructor, is a fixed singleton chosen by id. invoke repeats the lookup on
 * every call and keeps no result.
 */
package unnamed;

import android.app.Activity;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ServiceResolverLambda2 extends Lambda implements Function0 {
    /**
     * Selects the branch taken in invoke, and is fixed at construction.
     */
    public final int $classId;
    public final Object receiver;

    @Override
    public final Object invoke() {
        // Cases 0 to 4 resolve a dependency of the named type from the component's scope. A KoinScopeComponent
        // supplies its own scope, and any other component falls back to the one reached through
        // getKoin().
        switch (this.$classId) {
            case 0: {
                KoinComponent component = (KoinComponent)this.receiver;
                // The two trailing nulls ask for the binding with no qualifier and no parameters.
                // If no such binding is declared, Koin throws instead of returning null.
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 1: {
                KoinComponent component = (KoinComponent)this.receiver;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            case 2: {
                KoinComponent component = (KoinComponent)this.receiver;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            }
            case 3: {
                KoinComponent component = (KoinComponent)this.receiver;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(InCodeConfigurationContract.class), null, null);
            }
            case 4: {
                KoinComponent component = (KoinComponent)this.receiver;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null);
            }
        }
        // Reached for every id outside 0 to 4. A receiver that is not an Activity fails here with
        // a ClassCastException.
        return FragmentArgsFactory.fromActivity((Activity)this.receiver);
    }

    /**
     * Used when the caller supplies the receiver, for example an Activity for the default branch.
     */
    public ServiceResolverLambda2(Object receiver, int classId) {
        super(0);
        this.$classId = classId;
        this.receiver = receiver;
    }

    /**
     * Chooses a built-in receiver: id 2 gets BuildConfigHolder.Component.INSTANCE, and every other
     * id gets RootComponent.INSTANCE.
     */
    public ServiceResolverLambda2(int classId) {
        super(0);
        this.$classId = classId;
        switch (this.$classId) {
            case 2: {
                this.receiver = BuildConfigHolder.Component.INSTANCE;
                return;
            }
        }
        this.receiver = RootComponent.INSTANCE;
    }
}
