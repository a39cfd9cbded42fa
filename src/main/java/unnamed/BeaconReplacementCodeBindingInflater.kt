/*
 * Builds the replacement-code screen's view binding by inflating its layout and finding each
 * required child by id. The lookups run in a fixed order inside a run block. The first missing
 * view breaks out to a NullPointerException that names its resource; otherwise the complete
 * binding is returned. The fragment uses the shared companion instance as its default inflater.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R

class BeaconReplacementCodeBindingInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentBeaconReplacementCodeBinding> {

    companion object {
        val BEACON_REPLACEMENT_INFLATER = BeaconReplacementCodeBindingInflater()
    }

    override fun invokeWith(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBeaconReplacementCodeBinding {
        // The layout is inflated unattached, and the view is added here only when attachToParent
        // is true. In that case container must be non-null, or the !! throws.
        val view = layoutInflater.inflate(R.layout.fragment_beacon_replacement_code, container, false);
        if (attachToParent) {
            container!!.addView(view)
        }
        // Tracks the id of the view being looked up, so a missing one can be reported
        var missingId = R.id.beaconCarWashReplacementAddressListComponent
        // Each ?: return@run leaves only this block, not the function, so control falls through to
        // the throw below. The return inside the block is the only way out of invokeWith with a
        // binding.
        run {
            val id_beaconCarWashReplacementAddressListComponent =
                ViewBindings.findChildViewById<ShellListComponent>(view, missingId) ?: return@run
            // The layout root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            val root = view as ConstraintLayout
            // missingId is updated before every lookup, so after a failure it holds exactly the id
            // that was not found. For example, if the expire date label is absent, the exception
            // names that resource.
            missingId = R.id.beaconCarWashReplacementCodeExpireDate
            val id_beaconCarWashReplacementCodeExpireDate =
                ViewBindings.findChildViewById<ShellTextView>(view, missingId) ?: return@run
            missingId = R.id.beaconCarWashReplacementCodeMessageView
            val id_beaconCarWashReplacementCodeMessageView =
                ViewBindings.findChildViewById<ShellFSDialog>(view, missingId) ?: return@run
            missingId = R.id.beaconCarWashReplacementCodeNumber
            val id_beaconCarWashReplacementCodeNumber =
                ViewBindings.findChildViewById<ShellTextView>(view, missingId) ?: return@run
            missingId = R.id.beaconCarWashReplacementCodeOkButton
            val id_beaconCarWashReplacementCodeOkButton =
                ViewBindings.findChildViewById<ShellPrimaryButton>(view, missingId) ?: return@run
            missingId = R.id.beaconCarWashReplacementCodeSubtitle
            val id_beaconCarWashReplacementCodeSubtitle =
                ViewBindings.findChildViewById<ShellTextView>(view, missingId) ?: return@run
            missingId = R.id.beaconCarWashReplacementCodeTitle
            val id_beaconCarWashReplacementCodeTitle =
                ViewBindings.findChildViewById<ShellTextView>(view, missingId) ?: return@run
            missingId = R.id.beaconCarWashReplacementCodeTopBar
            val id_beaconCarWashReplacementCodeTopBar =
                ViewBindings.findChildViewById<ShellTopBar>(view, missingId) ?: return@run
            return FragmentBeaconReplacementCodeBinding(
                root,
                id_beaconCarWashReplacementAddressListComponent,
                id_beaconCarWashReplacementCodeExpireDate,
                id_beaconCarWashReplacementCodeMessageView,
                id_beaconCarWashReplacementCodeNumber,
                id_beaconCarWashReplacementCodeOkButton,
                id_beaconCarWashReplacementCodeSubtitle,
                id_beaconCarWashReplacementCodeTitle,
                id_beaconCarWashReplacementCodeTopBar
            )
        }
        // getResourceName turns the id back into its full package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
