/*
 * Holds the single Koin module, not created at start, that DefinitionModule fills.
 */
package unnamed;

public final class KoinModules {

    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, DefinitionModule.INSTANCE);
}
