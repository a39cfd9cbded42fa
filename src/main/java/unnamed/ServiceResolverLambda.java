/*
 * Zero-argument function whose behaviour is chosen by caseId. Cases 0 to 5 resolve a dependency
 * from Koin through the receiver, and any other case sends a trigger action to a car wash
 * fragment's view model. The receiver is either passed in or, with the one-argument constructor, a
 * fixed Koin component. It must match the case, a KoinComponent for cases 0 to 5 and a
 * CarWashFragment otherwise, or invoke fails with a ClassCastException.
 */
package unnamed;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ServiceResolverLambda extends Lambda implements ResultSupplier {
    public final int caseId;
    public final Object receiver;

    public ServiceResolverLambda(int caseId) {
        super(0);
        this.caseId = caseId;
        java.lang.Object defaultReceiver;
        // Only case 3 gets AppKoinComponent; every other id gets DefaultKoinComponent.
        switch (caseId) {
            case 3: {
                defaultReceiver = AppKoinComponent.INSTANCE;
                break;
            }
            default: {
                defaultReceiver = DefaultKoinComponent.INSTANCE;
            }
        }
        this.receiver = defaultReceiver;
    }

    public ServiceResolverLambda(Object receiver, int caseId) {
        super(0);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                KoinComponent component = (KoinComponent) this.receiver;
                // A component with its own scope resolves from that scope, and a plain component
                // falls back to the Koin root scope; the cases below repeat this lookup with only
                // the requested type changing.
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(StaticConfigurationContract.class), null, null);
            }
            case 1: {
                // Cases 1 and 3 both request StringResolver, and cases 2 and 4 both request
                // EGiftBalanceCheckUseCase; their lookups are identical, and only the receiver set
                // at construction can differ.
                KoinComponent component = (KoinComponent) this.receiver;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null);
            }
            case 2: {
                KoinComponent component = (KoinComponent) this.receiver;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(EGiftBalanceCheckUseCase.class), null, null);
            }
            case 3: {
                KoinComponent component = (KoinComponent) this.receiver;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null);
            }
            case 4: {
                KoinComponent component = (KoinComponent) this.receiver;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(EGiftBalanceCheckUseCase.class), null, null);
            }
            case 5: {
                KoinComponent component = (KoinComponent) this.receiver;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(ConfigToggle.class), null, null);
            }
            default: {
                ((CarWashFragment) this.receiver).getViewModel().actions.setUiAction(new CarWashUiAction.Trigger());
                return UnitValue.INSTANCE;
            }
        }
    }
}
