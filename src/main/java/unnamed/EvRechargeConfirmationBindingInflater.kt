/*
 * Inflates the EV recharge confirmation layout, attaches the view to the parent only when the
 * caller asks, and wraps it in its generated binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R

object EvRechargeConfirmationBindingInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, FragmentEvRechargeConfirmationBinding> {
    override fun invokeWith(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FragmentEvRechargeConfirmationBinding {
        // Passing false lets the caller's flag alone decide attachment through addView below,
        // while the parent still supplies layout params.
        val view = inflater.inflate(R.layout.fragment_ev_recharge_confirmation, parent, false)
        if (attachToParent) parent.addView(view)
        return FragmentEvRechargeConfirmationBinding.bind(view)
    }

}
