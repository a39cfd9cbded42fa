/*
 * Builds FragmentBeaconStarCarWashBinding by hand from the fragment_beacon_star_car_wash layout.
 * It inflates the layout, attaches it to the container only when asked, then looks up each
 * required child by id. A missing child fails at once with a NullPointerException naming the
 * resource. The fragment's default bindingInflater points to this object.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.ShellSecondaryButton
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R

object CarWashBindingInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, FragmentBeaconStarCarWashBinding> {
    override fun invokeWith(inflater: LayoutInflater, container: ViewGroup, attachToRoot: Boolean): FragmentBeaconStarCarWashBinding {
        val layoutId = R.layout.fragment_beacon_star_car_wash
        // Inflating with attachToRoot false makes root the layout's own top view rather than the
        // container, which the LinearLayout cast below relies on.
        val root = inflater.inflate(layoutId, container, false)
        if (attachToRoot) container.addView(root)
        val id = R.id.beaconStartCarWashCard
        val card = ViewBindings.findChildViewById<ShellCardModular>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The layout's top view must be a LinearLayout; any other type throws ClassCastException.
        val root2 = root as LinearLayout
        val id2 = R.id.beaconStartCarWashEnabledButton
        val enabledButton = ViewBindings.findChildViewById<ShellPrimaryButton>(root, id2)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id2))

        val id3 = R.id.beaconStartCarWashGenerateManualCode
        val generateManualCodeButton = ViewBindings.findChildViewById<ShellSecondaryButton>(root, id3)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id3))

        val id4 = R.id.beaconStartCarWashRecycler
        val recycler = ViewBindings.findChildViewById<RecyclerView>(root, id4)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id4))

        val id5 = R.id.beaconStartCarWashTitle
        // The title view is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById<ShellTextView>(root, id5) == null) throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id5))
        val id6 = R.id.beaconStartCarWashTopBar
        val topBar = ViewBindings.findChildViewById<ShellTopBar>(root, id6)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id6))
        // The argument order must match the binding's constructor: root, card, enabled button,
        // manual code button, recycler, top bar.
        return FragmentBeaconStarCarWashBinding(root2, card, enabledButton, generateManualCodeButton, recycler, topBar)
    }
}
