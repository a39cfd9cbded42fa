/*
 * Holds a Koin module built once, with createdAtStart false, from ModuleDefinition.INSTANCE.
 */
package unnamed;

public final class ServiceModule {
    public static final org.koin.core.module.Module serviceModule = org.koin.dsl.ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);
}
