package unnamed

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * The module declaration of koin-android's androidContext(): the application as a single,
 * resolvable as Application and as Context. kind is the selector the source's lambdas carry.
 */
class DeclarationLambda(private val application: Application, private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { application } binds arrayOf(Context::class)
    }
}
