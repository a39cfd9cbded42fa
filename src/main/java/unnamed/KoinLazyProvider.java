/*
 * Zero-argument supplier whose k picks what invoke returns. For k 0 to 5 it resolves one
 * dependency from Koin; for any other k it builds a ShellLottieView on the owner as a Context.
 * Each Koin case uses the owner's own scope when the owner is a ScopeOwner, and otherwise the root
 * scope of the owner's Koin. It then asks that scope for the type with no qualifier and no
 * parameters. Each invoke call performs a new lookup.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import android.content.Context;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class KoinLazyProvider extends Lambda implements ResultSupplier {
    /**
     * Source of the Koin lookup, or the Context for the view case; set once in a constructor.
     */
    public final Object owner;
    /**
     * 0 and 1 both yield DynamicConfigurationContract, 2 ShellBuildConfigContract, 3
     * SsoTokenStorage, 4 StaticConfigurationContract, 5 ConfigToggle, and anything else a
     * ShellLottieView.
     */
    public final int k;

    @Override
    public final Object invoke() {

        switch (this.k) {
            case 0: {
                KoinComponent component = (KoinComponent) owner;

                // A component bound to its own scope resolves from it, so scoped definitions are
                // found; other components fall back to the global root scope.
                boolean hasScope = component instanceof ScopeOwner;
                Scope scope;
                if (hasScope) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.toKClass(DynamicConfigurationContract.class), null, null);
            }
            case 1: {
                KoinComponent component = (KoinComponent) owner;

                boolean hasScope = component instanceof ScopeOwner;
                Scope scope;
                if (hasScope) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.toKClass(DynamicConfigurationContract.class), null, null);
            }
            case 2: {
                KoinComponent component = (KoinComponent) owner;

                boolean hasScope = component instanceof ScopeOwner;
                Scope scope;
                if (hasScope) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.toKClass(ShellBuildConfigContract.class), null, null);
            }
            case 3: {
                KoinComponent component = (KoinComponent) owner;

                boolean hasScope = component instanceof ScopeOwner;
                Scope scope;
                if (hasScope) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.toKClass(SsoTokenStorage.class), null, null);
            }
            case 4: {
                KoinComponent component = (KoinComponent) owner;

                boolean hasScope = component instanceof ScopeOwner;
                Scope scope;
                if (hasScope) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.toKClass(StaticConfigurationContract.class), null, null);
            }
            case 5: {
                KoinComponent component = (KoinComponent) owner;

                boolean hasScope = component instanceof ScopeOwner;
                Scope scope;
                if (hasScope) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.toKClass(ConfigToggle.class), null, null);
            }

            default:
                // Here owner must be a Context rather than a KoinComponent.
                return new ShellLottieView((Context) this.owner, null, 6, 0);
        }

    }

    /**
     * Picks a fixed owner from k: 2 uses LokaliseContextHelper.koinComponent, 3
     * KoinHolder.INSTANCE and 5 ProfileSettingsItems.INSTANCE. Every other k gets
     * DefaultSchedulerProvider.INSTANCE, which invoke casts to KoinComponent for k 0, 1 and 4.
     */
    public KoinLazyProvider(int k) {
        // Arity 0, as invoke takes no arguments.
        super(0);
        this.k = k;

        switch (k) {
            case 2:
                this.owner = LokaliseContextHelper.koinComponent;
                break;
            case 3:
                this.owner = KoinHolder.INSTANCE;
                break;
            case 5:
                this.owner = ProfileSettingsItems.INSTANCE;
                break;
            default:
                this.owner = DefaultSchedulerProvider.INSTANCE;
        }
    }

    /**
     * Lets the caller supply the owner, which has to match what invoke casts to for this k.
     */
    public KoinLazyProvider(Object owner, int k) {
        super(0);
        this.k = k;
        this.owner = owner;
    }
}
