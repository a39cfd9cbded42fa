/*
 * Holds one Koin module, built by running ModuleInitializer.instance against it.
 */
package unnamed;

public final class AppModule {
   public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, ModuleInitializer.instance);
}
