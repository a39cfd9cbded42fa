/*
 * Inflates the confirmation layout and collects its views into a ConfirmationBinding, failing fast
 * when any expected view is absent. Each lookup pairs findViewById with an elvis fallback to
 * missingView, which throws with the resource name. Some views, such as the barrier, title, loader
 * and scroll view, are looked up only to prove they exist and are not passed to the binding. The
 * inflated root must itself be a ConstraintLayout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.telnono.b2c.designsystem.button.ShellGooglePayPrimaryButton
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.loading.ShellLoadingView
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R

object ConfirmationBindingInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, ConfirmationBinding> {
    override fun invokeWith(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): ConfirmationBinding {
        // Inflating with attachToRoot false makes inflate return the inflated view rather than the
        // container, while the container still supplies layout params. The explicit addView then
        // attaches it only when asked.
        val root = inflater.inflate(R.layout.fragment_beacon_car_wash_confirmation, container, false) as View
        if (attachToParent) {
            container.addView(root)
        }

        // The nullable cast makes an absent id fall through to missingView, but a view of another
        // type under this id throws ClassCastException instead.
        val airmilesCell = (root.findViewById(R.id.beaconCarWashConfirmationAirmilesCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationAirmilesCell)
        val automaticPaymentsDivider = (root.findViewById(R.id.beaconCarWashConfirmationAutomaticPaymentsDivider) as ShellListDivider?) ?: missingView(root, R.id.beaconCarWashConfirmationAutomaticPaymentsDivider)
        (root.findViewById(R.id.beaconCarWashConfirmationBarrier) as Barrier?) ?: missingView(root, R.id.beaconCarWashConfirmationBarrier)
        val button = (root.findViewById(R.id.beaconCarWashConfirmationButton) as ShellPrimaryButton?) ?: missingView(root, R.id.beaconCarWashConfirmationButton)
        val caaCell = (root.findViewById(R.id.beaconCarWashConfirmationCAACell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationCAACell)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val rootLayout = root as ConstraintLayout
        val containerListItems = (root.findViewById(R.id.beaconCarWashConfirmationContainerListItems) as LinearLayout?) ?: missingView(root, R.id.beaconCarWashConfirmationContainerListItems)
        val exclusiveProgramCell = (root.findViewById(R.id.beaconCarWashConfirmationExclusiveProgramCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationExclusiveProgramCell)
        val googlePayMainButton = (root.findViewById(R.id.beaconCarWashConfirmationGooglePayMainButton) as ShellGooglePayPrimaryButton?) ?: missingView(root, R.id.beaconCarWashConfirmationGooglePayMainButton)
        val loadingCell = (root.findViewById(R.id.beaconCarWashConfirmationLoadingCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationLoadingCell)
        val inlineNotification = (root.findViewById(R.id.beaconCarWashConfirmationPaymentCellInlineNotification) as ShellInlineNotification?) ?: missingView(root, R.id.beaconCarWashConfirmationPaymentCellInlineNotification)
        val productCell = (root.findViewById(R.id.beaconCarWashConfirmationProductCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationProductCell)
        val subTotalCell = (root.findViewById(R.id.beaconCarWashConfirmationSubTotalCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationSubTotalCell)
        val taxesCell = (root.findViewById(R.id.beaconCarWashConfirmationTaxesCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationTaxesCell)
        val termsConditionsCell = (root.findViewById(R.id.beaconCarWashConfirmationTermsConditionsCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationTermsConditionsCell)
        val termsConditionsDivider = (root.findViewById(R.id.beaconCarWashConfirmationTermsConditionsDivider) as ShellListDivider?) ?: missingView(root, R.id.beaconCarWashConfirmationTermsConditionsDivider)
        (root.findViewById(R.id.beaconCarWashConfirmationTitle) as ShellTextView?) ?: missingView(root, R.id.beaconCarWashConfirmationTitle)
        val topBar = (root.findViewById(R.id.beaconCarWashConfirmationTopBar) as ShellTopBar?) ?: missingView(root, R.id.beaconCarWashConfirmationTopBar)
        val totalDiscountCell = (root.findViewById(R.id.beaconCarWashConfirmationTotalDiscountCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationTotalDiscountCell)
        val totalPaymentCell = (root.findViewById(R.id.beaconCarWashConfirmationTotalPaymentCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationTotalPaymentCell)
        val totalPriceCell = (root.findViewById(R.id.beaconCarWashConfirmationTotalPriceCell) as ShellListComponent?) ?: missingView(root, R.id.beaconCarWashConfirmationTotalPriceCell)
        (root.findViewById(R.id.confirmationLoader) as ShellLoadingView?) ?: missingView(root, R.id.confirmationLoader)
        val loadingView = (root.findViewById(R.id.confirmationLoadingView) as LinearLayout?) ?: missingView(root, R.id.confirmationLoadingView)
        (root.findViewById(R.id.confirmationScrollView) as ScrollView?) ?: missingView(root, R.id.confirmationScrollView)

        // Arguments are positional, so their order here has to match the ConfirmationBinding
        // constructor's parameter order.
        return ConfirmationBinding(
            rootLayout,
            airmilesCell,
            automaticPaymentsDivider,
            button,
            caaCell,
            containerListItems,
            exclusiveProgramCell,
            googlePayMainButton,
            loadingCell,
            inlineNotification,
            productCell,
            subTotalCell,
            taxesCell,
            termsConditionsCell,
            termsConditionsDivider,
            topBar,
            totalDiscountCell,
            totalPaymentCell,
            totalPriceCell,
            loadingView,
        )
    }

    /**
     * Returning Nothing lets every elvis branch above type-check as the non-null view type. The
     * message carries the resource name, not the raw int id.
     */
    private fun missingView(root: View, id: Int): Nothing {
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
