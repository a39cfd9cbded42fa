package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R

object EvRechargeConfirmationBindingInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, FragmentEvRechargeConfirmationBinding> {
    override fun invokeWith(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): FragmentEvRechargeConfirmationBinding {
        // Inflating with attachToRoot false keeps layout params from the parent while letting the
        // flag decide attachment.
        val view = p1.inflate(R.layout.fragment_ev_recharge_confirmation, p2, false)
        // The view is added manually only when asked, so the same inflater serves both attached
        // and detached uses.
        if (p3) p2.addView(view)
        return FragmentEvRechargeConfirmationBinding.bind(view)
    }

}
