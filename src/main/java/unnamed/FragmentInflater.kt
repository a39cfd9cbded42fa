/*
 * Builds the binding for the car-wash-in-progress screen by inflating its layout and wrapping the
 * root view, which must be a ShellFSDialog. The class holds no state, so one companion instance
 * serves as the fragment's default inflater.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.shell.sitibv.motorist.america.R

class FragmentInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentBeaconCarWashInProgressBinding> {
    override fun invokeWith(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentBeaconCarWashInProgressBinding {
        // It inflates with attachToRoot false so the layout's own root comes back, and attaches it
        // by hand only when asked to; parent must then be non-null or !! throws.
        val layout =
            layoutInflater.inflate(
                R.layout.fragment_beacon_car_wash_in_progress,
                parent,
                false
            )
        if (attachToRoot) {
            parent!!.addView(layout)
        }
        if (layout == null) {
            throw NullPointerException("rootView")
        }
        // A root that is not a ShellFSDialog throws ClassCastException, and the same view is
        // passed as both constructor arguments.
        return layout.let { view ->
            FragmentBeaconCarWashInProgressBinding(view as ShellFSDialog, view)
        }
    }

    companion object {
        val INFLATER: FragmentInflater = FragmentInflater()
    }
}
