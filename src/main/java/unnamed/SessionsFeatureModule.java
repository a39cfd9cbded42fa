package unnamed;

import org.koin.core.module.Module;

/**
 * Holder of the start's session module: the definitions of AppSingletonsModule.kt (PIN and session singletons).
 */
public final class SessionsFeatureModule {
    public static final Module sessionModule = AppSingletonsModuleKt.getAppSingletonsModule();
}
