/*
 * A no-argument function whose behaviour is chosen by an integer id. Ids 0 to 7 resolve a
 * dependency from Koin for the target, and any other id sends a BACK onboarding overlay action to
 * the target EvHomeActivity's view model. Each lookup casts the target to KoinComponent, then uses
 * the target's own scope if it is a ScopeHolder2, otherwise the root scope of its Koin instance.
 * Ids 0 and 5 fetch the dynamic configuration contract; ids 1, 2 and 7 fetch the static one; ids
 * 3, 4 and 6 fetch a StringResolver.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.homeev.EvHomeActivity;
import com.telnono.fireblade.presentation.homeev.OnboardingOverlayActions;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ScopeLookupFunction extends Lambda implements Function0 {
    /**
     * Selects both the target a constructor stores and the branch invoke runs; it is never changed
     * after construction.
     */
    public final int id;
    public final Object target;

    /**
     * invoke casts the target without any check, so the caller must pair the id with a target of
     * the matching type, or a ClassCastException is thrown at call time.
     */
    public ScopeLookupFunction(Object obj, int i) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    /**
     * Ids 3, 4 and 6 each map to their own singleton; every other id, including ones with lookup
     * branches, gets DisableElapsedRealtimeTrigger's singleton.
     */
    public ScopeLookupFunction(int i) {
        super(0);
        this.id = i;
        switch (i) {
            case 3:
                this.target = KeyFacade.INSTANCE;
                return;
            case 4:
                this.target = JsonProcessor.INSTANCE;
                return;
            case 6:
                this.target = ProcessForm.INSTANCE;
                return;
            default:
                this.target = DisableElapsedRealtimeTrigger.INSTANCE;
                return;
        }
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // For example, id 2 with a KoinComponent target that is not a ScopeHolder2 returns the
        // StaticConfigurationContract from the root scope of that target's Koin.
        switch (this.id) {
            case 0: {
                KoinComponent koinComponent = (KoinComponent) this.target;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null);
            }
            case 1: {
                KoinComponent koinComponent = (KoinComponent) this.target;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            case 2: {
                KoinComponent koinComponent = (KoinComponent) this.target;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            case 3: {
                KoinComponent koinComponent = (KoinComponent) this.target;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 4: {
                KoinComponent koinComponent = (KoinComponent) this.target;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 5: {
                KoinComponent koinComponent = (KoinComponent) this.target;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null);
            }
            case 6: {
                KoinComponent koinComponent = (KoinComponent) this.target;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 7: {
                KoinComponent koinComponent = (KoinComponent) this.target;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            default:
                ((EvHomeActivity) this.target).getViewModel().onOnboardingOverlayAction(OnboardingOverlayActions.BACK);
                // Returns Unit, so this branch still gives invoke a value like the lookup branches
                // do.
                return Unit.INSTANCE;
        }
    }
}
