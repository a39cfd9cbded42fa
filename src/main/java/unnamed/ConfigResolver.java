/*
 * Zero-argument function that either resolves one configuration or StringResolver dependency from
 * a Koin scope or, for other kinds, shows a copy snackbar on a station detail screen. The kind
 * picks the branch and target supplies the component or activity, so the two must be paired for
 * the cast in invoke to fit the kind.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.MarketLanguageConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.stationlocator.detail.StationLocatorDetailActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConfigResolver extends Lambda implements Function0 {
    /**
     * Fixed at construction; decides how target is cast when invoke runs.
     */
    public final int kind;
    public final Object target;

    public ConfigResolver(Object obj, int i) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    // Kinds 0-6 resolve a dependency from the component's scope; any other kind shows the copy snackbar.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KoinComponent koinComponent = (KoinComponent) this.target;
                // A ScopeHolder2 supplies its own scope, and any other component falls back to the
                // root scope of its Koin registry. The lookup passes no qualifier and no
                // parameters.
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(DynamicConfigurationContract.class), null, null);
            case 1:
                KoinComponent koinComponent2 = (KoinComponent) this.target;
                // Kinds 1 and 4 resolve the same StringResolver type, as kinds 3 and 6 do for
                // StaticConfigurationContract, and each still goes through the scope chosen for
                // its own target.
                return (koinComponent2 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent2).getScope() : koinComponent2.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(StringResolver.class), null, null);
            case 2:
                KoinComponent koinComponent3 = (KoinComponent) this.target;
                return (koinComponent3 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent3).getScope() : koinComponent3.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(ShellBuildConfigContract.class), null, null);
            case 3:
                KoinComponent koinComponent4 = (KoinComponent) this.target;
                return (koinComponent4 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent4).getScope() : koinComponent4.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(StaticConfigurationContract.class), null, null);
            case 4:
                KoinComponent koinComponent5 = (KoinComponent) this.target;
                return (koinComponent5 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent5).getScope() : koinComponent5.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(StringResolver.class), null, null);
            case 5:
                KoinComponent koinComponent6 = (KoinComponent) this.target;
                return (koinComponent6 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent6).getScope() : koinComponent6.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(MarketLanguageConfigurationContract.class), null, null);
            case 6:
                KoinComponent koinComponent7 = (KoinComponent) this.target;
                return (koinComponent7 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent7).getScope() : koinComponent7.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(StaticConfigurationContract.class), null, null);
            default:
                ((StationLocatorDetailActivity) this.target).getPresenter().showSnackbar("snackbar_copy_text");
                // Returns the Unit instance because the snackbar branch has no value.
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Constructor without a target: the target is a fixed singleton picked by kind.
     */
    public ConfigResolver(int i) {
        super(0);
        this.kind = i;
        // For example, kind 1 gets ConfigDefaults.instance, kind 4 gets
        // TwoFactorSmsMapper.instance, and kind 0 or any other value gets ConfigFallback.instance.
        switch (i) {
            case 1:
                this.target = ConfigDefaults.instance;
                break;
            case 4:
                this.target = TwoFactorSmsMapper.instance;
                break;
            default:
                this.target = ConfigFallback.instance;
                break;
        }
    }
}
