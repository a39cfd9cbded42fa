/*
 * Inflates the car wash history layout and wraps it in its view binding, adding it to the parent
 * only when asked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R

/**
 * class to implement the car Wash history view binder.
 */
object BeaconCarWashHistoryInflater :
   BindingInflater<LayoutInflater, ViewGroup, Boolean, FragmentBeaconCarWashHistoryBinding> {

   override fun invokeWith(layoutInflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): FragmentBeaconCarWashHistoryBinding {
      // Inflating unattached lets the next line decide alone whether the view joins the parent.
      val view = layoutInflater.inflate(R.layout.fragment_beacon_car_wash_history, parent, false)
      if (attachToRoot) parent.addView(view)
      return FragmentBeaconCarWashHistoryBinding.bind(view)
   }

}
