package unnamed;

import org.koin.core.module.Module;

/**
 * Holder of the start's seventh module: the definitions of UsPaymentsModule.kt (US payments singletons).
 */
public final class FeatureFileStreamStreamProgress {
    public static final Module localizationModule = UsPaymentsModuleKt.getUsPaymentsModule();
}
