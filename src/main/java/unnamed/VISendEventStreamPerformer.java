package unnamed;

import org.koin.core.module.Module;

/**
 * Holder of the start's storage module: the definitions of DataSourceModuleDefinition (local data sources, preferences, database).
 */
public final class VISendEventStreamPerformer {
    public static final Module storageModule = DataSourceModule.dataSourceModule;
}
