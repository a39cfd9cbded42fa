package unnamed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** Koin's Android helpers under the names the start uses. */
@OptIn(KoinInternalApi::class)
object KoinComponentHelper {
    /** The component's Koin scope: its own when it has one, else the global root scope. */
    @JvmStatic
    fun getScope(component: ComponentCallbacks): Scope = component.getKoinScope()

    @JvmStatic
    fun getKoinScope(component: ComponentCallbacks): Scope = component.getKoinScope()

    /** A module made by running the declaration on it, as Koin's module { } does. */
    @JvmStatic
    fun createModule(declaration: (Module) -> Unit): Module = module(moduleDeclaration = declaration)
}
