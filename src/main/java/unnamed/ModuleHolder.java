package unnamed;

import org.koin.core.module.Module;

/**
 * The payments back end's Koin module slot (declared nowhere; written from its callers:
 * ContextExtensions.initCachedInstance, which the client calls checkPreconditions, and
 * PaymentApiClient.clearSessionCache, which named it KoinModuleHolder). Here the back end's bindings
 * are StartModule's, so the slot's module is null: nothing more to load.
 */
public final class ModuleHolder {
    public static Module INSTANCE;

    public static Module cachedModule;

    /**
     * ContextExtensions.initCachedInstance (ContextExtensions stays listed): only the first call, made
     * while no module is cached, stores the module and loads it; PaymentApiClient calls it before
     * each request.
     */
    public static final void checkPreconditions() {
        if (ModuleHolder.cachedModule == null) {
            Module module = ModuleHolder.INSTANCE;
            ModuleHolder.cachedModule = module;
            if (module != null) {
                ModuleLoadingKt.loadModule(module);
            }
        }
    }
}
