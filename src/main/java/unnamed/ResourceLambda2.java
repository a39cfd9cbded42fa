/*
 * A zero-argument function whose behaviour depends on an integer id fixed at construction. Ids 0
 * to 6 look up one dependency in Koin on behalf of the receiver; every other id finishes a
 * tutorial screen on a ShellTutorialComponent receiver. The one-argument constructor picks a
 * built-in component object as the receiver, while the two-argument one accepts any object, which
 * must suit its id or the cast in invoke fails.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ResourceLambda2 extends Lambda implements Function0 {
    public final Object receiver;
    /**
     * Chooses the branch taken in invoke and never changes after construction.
     */
    public final int classId;

    public ResourceLambda2(int i) {
        super(0);
        this.classId = i;
        // Ids 1, 4 and 5 get their matching component objects; every other id, including 0, 2, 3,
        // 6 and any id above 6, gets ConfigComponent.
        switch (i) {
            case 1:
                this.receiver = StringResolverComponent.INSTANCE;
                return;
            case 4:
                this.receiver = TextResolverComponent.INSTANCE;
                return;
            case 5:
                this.receiver = ClockComponent.INSTANCE;
                return;
            default:
                this.receiver = ConfigComponent.INSTANCE;
                return;
        }
    }

    /**
     * Stores the receiver as given, without checking it against the id; for ids 0 to 6 it must be
     * a KoinComponent, and for all others a ShellTutorialComponent.
     */
    public ResourceLambda2(Object obj, int i) {
        super(0);
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 6 each resolve one dependency. The receiver's own scope is used when it is a
        // ScopeHolder2, else the Koin root scope. Ids 1 and 4 resolve the same type, and so do ids 2
        // and 6.
        switch (this.classId) {
            case 0:
                KoinComponent koinComponent = (KoinComponent) this.receiver;
                // Example: id 0 with a receiver that is not a ScopeHolder2 takes the root scope of
                // its Koin instance and returns the ShellBuildConfigContract bound there.
                Scope scope = koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
                // The null qualifier and null parameters ask for the default, unqualified
                // definition of the type.
                return scope.get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            case 1:
                KoinComponent koinComponent2 = (KoinComponent) this.receiver;
                Scope scope2 = koinComponent2 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent2).getScope() : koinComponent2.getKoin().getScopeRegistry().getRootScope();
                return scope2.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            case 2:
                KoinComponent koinComponent3 = (KoinComponent) this.receiver;
                Scope scope3 = koinComponent3 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent3).getScope() : koinComponent3.getKoin().getScopeRegistry().getRootScope();
                return scope3.get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null);
            case 3:
                KoinComponent koinComponent4 = (KoinComponent) this.receiver;
                Scope scope4 = koinComponent4 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent4).getScope() : koinComponent4.getKoin().getScopeRegistry().getRootScope();
                return scope4.get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            case 4:
                KoinComponent koinComponent5 = (KoinComponent) this.receiver;
                Scope scope5 = koinComponent5 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent5).getScope() : koinComponent5.getKoin().getScopeRegistry().getRootScope();
                return scope5.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            case 5:
                KoinComponent koinComponent6 = (KoinComponent) this.receiver;
                Scope scope6 = koinComponent6 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent6).getScope() : koinComponent6.getKoin().getScopeRegistry().getRootScope();
                return scope6.get(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null);
            case 6:
                KoinComponent koinComponent7 = (KoinComponent) this.receiver;
                Scope scope7 = koinComponent7 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent7).getScope() : koinComponent7.getKoin().getScopeRegistry().getRootScope();
                return scope7.get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null);
            // Every id outside 0 to 6, negative ones included, reaches this branch.
            default:
                // Finishes the tutorial: fills the progress, enables swiping and fades in the controls
                ShellTutorialComponent tutorial = (ShellTutorialComponent) this.receiver;
                TutorialBinding binding = tutorial.binding;
                // Setting the maximum progress to 1.0 lets the animation play through to its end.
                binding.animationView.setMaxProgress(1.0F);
                tutorial.binding.pager.setSwipeEnabled(true);
                // Both fades start together and are not awaited, so Unit is returned while they
                // are still running.
                binding.controlsView.animate().alpha(1.0F).start();
                binding.contentView.animate().alpha(1.0F).start();
                return Unit.INSTANCE;
        }
    }
}
