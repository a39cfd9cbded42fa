/*
 * No-argument supplier whose variant, fixed at construction, chooses both a Koin component and the
 * type fetched from it. invoke resolves a StringResolver for variants 0, 1, 3 and 4, a
 * build-config contract for 2, and a static-configuration contract for every other value. Each
 * lookup uses the component's own scope when it holds one, otherwise its Koin instance's root
 * scope.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ServiceLocatorLazy extends Lambda implements ResultSupplier {
    public final int variant;
    public final KoinComponent scopeOwner;

    public ServiceLocatorLazy(int i) {
        super(0);
        this.variant = i;
        // Variants 1 to 5 bind the texts, build-config, labels, messages and static-data
        // components; every other value binds the strings component. For example, variant 5 binds
        // static data and reaches invoke's default branch, while variant 0 binds strings and
        // resolves a StringResolver.
        switch (i) {
            case 1:
                this.scopeOwner = TextsComponent.INSTANCE;
                return;
            case 2:
                this.scopeOwner = BuildConfigProvider.Component.INSTANCE;
                return;
            case 3:
                this.scopeOwner = LabelsComponent.INSTANCE;
                return;
            case 4:
                this.scopeOwner = MessagesComponent.INSTANCE;
                return;
            case 5:
                this.scopeOwner = StaticDataComponent.INSTANCE;
                return;
            default:
                this.scopeOwner = StringsComponent.INSTANCE;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                KoinComponent request = this.scopeOwner;
                // The two nulls are the qualifier and the parameters, so the unqualified
                // definition of the requested type is returned.
                return (request instanceof ScopeHolder2 ? ((ScopeHolder2) request).getScope() : request.getScopeContext().koin.scope).get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
            case 1:
                KoinComponent request2 = this.scopeOwner;
                return (request2 instanceof ScopeHolder2 ? ((ScopeHolder2) request2).getScope() : request2.getScopeContext().koin.scope).get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
            case 2:
                KoinComponent request3 = this.scopeOwner;
                return (request3 instanceof ScopeHolder2 ? ((ScopeHolder2) request3).getScope() : request3.getScopeContext().koin.scope).get(ServiceLoaderHolder.instance.getKotlinClass(ShellBuildConfigContract.class), null, null);
            case 3:
                KoinComponent request4 = this.scopeOwner;
                return (request4 instanceof ScopeHolder2 ? ((ScopeHolder2) request4).getScope() : request4.getScopeContext().koin.scope).get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
            case 4:
                KoinComponent request5 = this.scopeOwner;
                return (request5 instanceof ScopeHolder2 ? ((ScopeHolder2) request5).getScope() : request5.getScopeContext().koin.scope).get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
            default:
                KoinComponent request6 = this.scopeOwner;
                return (request6 instanceof ScopeHolder2 ? ((ScopeHolder2) request6).getScope() : request6.getScopeContext().koin.scope).get(ServiceLoaderHolder.instance.getKotlinClass(StaticConfigurationContract.class), null, null);
        }
    }
}
