package unnamed;

import org.koin.core.module.Module;

/**
 * Holder of the Koin module of the chosen market: set when the market is chosen, null until then.
 */
public final class MyMutableObject {
    public static Module baseModule;

    public static Module marketModule;
}
