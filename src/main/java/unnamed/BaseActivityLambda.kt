/*
 * Invokes one of two deferred actions chosen by kind: 0 builds fragment arguments from a fragment
 * and its activity, other kinds refresh a state holder. Receiver must match kind, or the cast
 * throws.
 */
package unnamed

import com.telnono.fireblade.presentation.base.BaseActivity

class BaseActivityLambda(private val receiver: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when(this.kind) {
            0 -> {
                val fragment = receiver as BeaconCarWashBalanceDetailFragment
                FragmentArgsFactory.create(fragment, fragment.activity as BaseActivity<*>)
            }
            else -> {
                (receiver as ProviderState).stateHolder.refresh()
                Unit
            }
        }
    }
}
