package unnamed

import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/** Loads a flow's module into the started Koin (Koin's loadKoinModules). */
fun loadModule(module: Module) = loadKoinModules(module)

/** Unloads a flow's module from the started Koin, under the global context's lock (Koin's unloadKoinModules). */
fun loadModuleSynchronized(module: Module) = unloadKoinModules(module)
