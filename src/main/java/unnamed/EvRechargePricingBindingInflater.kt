/*
 * Wraps FragmentEvRechargePricingBinding.inflate in a function value, so a fragment can take it as
 * its bindingInflater and inflate its layout through one call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Binding inflater for ev pricing
 */
object EvRechargePricingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEvRechargePricingBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentEvRechargePricingBinding {
        return FragmentEvRechargePricingBinding.inflate(inflater, parent, attachToParent)
    }
}
