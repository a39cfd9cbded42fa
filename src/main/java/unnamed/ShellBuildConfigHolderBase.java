/*
 * Base class that gives subclasses a ShellBuildConfigContract resolved from the global Koin
 * context. The lookup runs lazily through a SYNCHRONIZED LazyValue.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;

public abstract class ShellBuildConfigHolderBase<P> extends DescriptorOverrideHandler implements KoinComponent {
    public final LazyValue buildConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigInitializer(this));

    public ShellBuildConfigHolderBase() {
        super(0);
    }

    @Override
    public final Koin getKoin() {
        // GlobalContext.get requires Koin to have been started before getBuildConfig is first
        // called.
        return GlobalContext.INSTANCE.get();
    }

    public final ShellBuildConfigContract getBuildConfig() {
        return (ShellBuildConfigContract) this.buildConfig.getValue();
    }
}
