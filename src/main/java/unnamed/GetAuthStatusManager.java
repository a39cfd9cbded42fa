package unnamed;

import org.koin.core.module.Module;

/**
 * Holder of the start's network module: the definitions of DefinitionModule (APIs, remote sources, repositories).
 */
public final class GetAuthStatusManager {
    public static final Module networkModule = KoinModules.module;
}
