package unnamed;

import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * One class backs several zero-argument lambdas. classId selects which body invoke runs.
 */
public final class ResourceLambda2 extends LambdaBase implements Function0 {
    public final Object receiver;
    public final int classId;

    /**
     * Ids 1, 4 and 5 bind a fixed component singleton. Every other id gets ConfigComponent.
     */
    public ResourceLambda2(int i) {
        super(0);
        this.classId = i;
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
     * The receiver must match the id. Ids 0 to 6 need a KoinComponent, and any other id needs a
     * ShellTutorialComponent, or the cast in invoke fails.
     */
    public ResourceLambda2(Object obj, int i) {
        super(0);
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 6 each resolve one dependency. The receiver's own scope is used when it is a
        // ScopeOwner, else the Koin root scope. Ids 1 and 4 resolve the same type, and so do ids 2
        // and 6.
        switch (this.classId) {
            case 0:
                KoinComponent koinComponent = (KoinComponent) this.receiver;
                Scope scope = koinComponent instanceof ScopeOwner ? ((ScopeOwner) koinComponent).getScope() : koinComponent.getKoin().context.rootScope;
                return scope.get(null, Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null);
            case 1:
                KoinComponent koinComponent2 = (KoinComponent) this.receiver;
                Scope scope2 = koinComponent2 instanceof ScopeOwner ? ((ScopeOwner) koinComponent2).getScope() : koinComponent2.getKoin().context.rootScope;
                return scope2.get(null, Reflection.getOrCreateKotlinClass(StringResolver.class), null);
            case 2:
                KoinComponent koinComponent3 = (KoinComponent) this.receiver;
                Scope scope3 = koinComponent3 instanceof ScopeOwner ? ((ScopeOwner) koinComponent3).getScope() : koinComponent3.getKoin().context.rootScope;
                return scope3.get(null, Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null);
            case 3:
                KoinComponent koinComponent4 = (KoinComponent) this.receiver;
                Scope scope4 = koinComponent4 instanceof ScopeOwner ? ((ScopeOwner) koinComponent4).getScope() : koinComponent4.getKoin().context.rootScope;
                return scope4.get(null, Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null);
            case 4:
                KoinComponent koinComponent5 = (KoinComponent) this.receiver;
                Scope scope5 = koinComponent5 instanceof ScopeOwner ? ((ScopeOwner) koinComponent5).getScope() : koinComponent5.getKoin().context.rootScope;
                return scope5.get(null, Reflection.getOrCreateKotlinClass(StringResolver.class), null);
            case 5:
                KoinComponent koinComponent6 = (KoinComponent) this.receiver;
                Scope scope6 = koinComponent6 instanceof ScopeOwner ? ((ScopeOwner) koinComponent6).getScope() : koinComponent6.getKoin().context.rootScope;
                return scope6.get(null, Reflection.getOrCreateKotlinClass(ClockProvider.class), null);
            case 6:
                KoinComponent koinComponent7 = (KoinComponent) this.receiver;
                Scope scope7 = koinComponent7 instanceof ScopeOwner ? ((ScopeOwner) koinComponent7).getScope() : koinComponent7.getKoin().context.rootScope;
                return scope7.get(null, Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null);
            default:
                // Finishes the tutorial: fills the progress, enables swiping and fades in the controls
                ShellTutorialComponent tutorial = (ShellTutorialComponent) this.receiver;
                TutorialBinding binding = tutorial.binding;
                binding.animationView.setMaxProgress(1.0F);
                tutorial.binding.pager.setSwipeEnabled(true);
                binding.controlsView.animate().alpha(1.0F).start();
                binding.contentView.animate().alpha(1.0F).start();
                return Unit.INSTANCE;
        }
    }
}
