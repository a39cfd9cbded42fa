package unnamed;

import org.koin.core.module.Module;

/**
 * Holder of the start's notification module: the definitions of ModuleInitializer (broadcast manager, inbox, tags, Lokalise context, build config).
 */
public final class DetailsModel {
    public static final Module notificationModule = AppModule.module;
}
