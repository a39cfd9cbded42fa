package unnamed;

import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of the Koin module of the chosen market: set when the market is chosen, null until then.
 */
public final class MyMutableObject {
    public static Module baseModule;

    public static Module marketModule;

    /**
     * Builds the market module from the name, stores it, then loads it. isMarketUnset reads the
     * stored field.
     */
    public static final void setMarketName(String marketName) {
        Intrinsics.checkNotNullParameter(marketName, "marketName");
        Module baseModule = MyMutableObject.baseModule;
        ModuleLoadingKt.loadModule(MyMutableObject.marketModule = org.koin.dsl.ModuleDSLKt.module(false, new MarketModuleLambda(marketName)));
    }

    public static final boolean isMarketUnset() {
        Module baseModule = MyMutableObject.baseModule;
        return MyMutableObject.marketModule == null;
    }
}
