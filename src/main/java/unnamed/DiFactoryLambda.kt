/*
 * Zero-argument function whose arity code picks what to produce: codes 0 to 3 each resolve one
 * dependency type from Koin, using the target's own scope or the root scope, and any other code
 * builds fragment and activity parameters. The one-argument constructor derives the target from
 * the code.
 */
package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import org.koin.core.component.KoinComponent

/**
 * Resolves a dependency for [target]; [arity] selects which one.
 */
class DiFactoryLambda(
    val arity : Int,
    val target: Any?
) : Function0<Any?>{
    /**
     * Example: arity 2 targets StaticConfigurationComponent, 3 targets StringResolverComponent,
     * and every other code, including 0 and 1, targets DefaultComponent.
     */
    constructor(arity: Int) : this(
        arity,
        when (arity) {
            2 -> StaticConfigurationComponent
            3 -> StringResolverComponent
            else -> DefaultComponent
        }
    )

    override fun invoke(): Any? {
        return when(arity) {
            // A KoinScopeComponent resolves from its own scope and any other KoinComponent from
            // the root scope; a target that is not a KoinComponent throws ClassCastException.
            1-> (target as KoinComponent).let {
                if (it is KoinScopeComponent) it.scope else it.getKoin().scopeRegistry.rootScope
            }.get<ContactRepository>(
            )
            2-> (target as KoinComponent).let {
                if (it is KoinScopeComponent) it.scope else it.getKoin().scopeRegistry.rootScope
            }.get<StaticConfigurationContract>(
            )
            3-> (target as KoinComponent).let {
                if (it is KoinScopeComponent) it.scope else it.getKoin().scopeRegistry.rootScope
            }.get<StringResolver>(
            )
            0->(target as KoinComponent).let {
                if (it is KoinScopeComponent) it.scope else it.getKoin().scopeRegistry.rootScope
            }.get<DynamicConfigurationContract>(
            )

            else-> {
                // The target must be a BaseFragment attached to a BaseActivity; requireActivity
                // throws IllegalStateException when the fragment has no activity.
                val fragment = target as BaseFragment
                parametersOf(fragment, fragment.requireActivity() as BaseActivity<*>)
            }
        }

    }
}
