/*
 * Holds the Koin module that DataSourceModuleDefinition populates, built with createdAtStart
 * false.
 */
package unnamed;

public final class DataSourceModule {
    public static final org.koin.core.module.Module dataSourceModule = org.koin.dsl.ModuleDSLKt.module(false, DataSourceModuleDefinition.instance);
}
