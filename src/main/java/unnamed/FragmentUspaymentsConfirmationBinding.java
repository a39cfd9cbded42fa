/*
 * Groups the confirmation screen's root with nineteen child views: one top bar, twelve list rows,
 * four inline notifications, a primary button and a Google Pay button. The class never inflates or
 * looks anything up. Its one constructor copies each argument into the field of the same name
 * without checking for null, and the fields are final, so a binding points at the same views for
 * its whole life.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellGooglePayPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_uspayments_confirmation (declared nowhere; written from
 * PaymentsConfirmationFragment, whose own inflater finds the views and builds it in this order, the
 * root first).
 */
public final class FragmentUspaymentsConfirmationBinding implements ViewBinding {
    /**
     * This is the only handle typed as ConstraintLayout, since getRoot returns the root as a plain
     * View.
     */
    public final ConstraintLayout rootView;
    public final ShellTopBar confirmationTopBar;
    /**
     * The air miles row and its placeholder are separate views; nothing in the binding links them
     * or decides which one shows.
     */
    public final ShellListComponent paymentsConfirmationAirmiles;
    public final ShellListComponent paymentsConfirmationAirmilesPlaceHolder;
    public final ShellListComponent paymentsConfirmationCarwash;
    public final ShellListComponent paymentsConfirmationExclusiveProgramBanner;
    public final ShellInlineNotification paymentsConfirmationFuelRewardsBannerView;
    /**
     * Fuel rewards likewise has a details row, a placeholder row and a banner notification, each
     * held on its own.
     */
    public final ShellListComponent paymentsConfirmationFuelRewardsDetailsView;
    public final ShellListComponent paymentsConfirmationFuelRewardsPlaceHolder;
    public final ShellInlineNotification paymentsConfirmationFuellingValueNotification;
    public final ShellListComponent paymentsConfirmationFuellingValueSelection;
    /**
     * Two main buttons of different types are held side by side; the binding itself never picks
     * one.
     */
    public final ShellGooglePayPrimaryButton paymentsConfirmationGooglePayMainButton;
    public final ShellInlineNotification paymentsConfirmationInlineNotification;
    public final ShellPrimaryButton paymentsConfirmationMainButton;
    public final ShellListComponent paymentsConfirmationMoonshotBanner;
    public final ShellListComponent paymentsConfirmationPumpNumberSelection;
    public final ShellListComponent paymentsConfirmationSelectPaymentMethod;
    /**
     * The three-line and two-line station detail rows are both ShellListComponent fields, told
     * apart only by name.
     */
    public final ShellListComponent paymentsConfirmationStationDetailsThreeLineView;
    public final ShellListComponent paymentsConfirmationStationDetailsTwoLineView;
    public final ShellInlineNotification paymentsPumpUnavailableInlineNotification;

    /**
     * Twelve of the twenty parameters are ShellListComponent and four are ShellInlineNotification.
     * Two arguments of one type passed in swapped order compile and bind each field to the other's
     * view without error, so every call must follow this declaration's order exactly.
     */
    public FragmentUspaymentsConfirmationBinding(ConstraintLayout rootView, ShellTopBar confirmationTopBar, ShellListComponent paymentsConfirmationAirmiles, ShellListComponent paymentsConfirmationAirmilesPlaceHolder, ShellListComponent paymentsConfirmationCarwash, ShellListComponent paymentsConfirmationExclusiveProgramBanner, ShellInlineNotification paymentsConfirmationFuelRewardsBannerView, ShellListComponent paymentsConfirmationFuelRewardsDetailsView, ShellListComponent paymentsConfirmationFuelRewardsPlaceHolder, ShellInlineNotification paymentsConfirmationFuellingValueNotification, ShellListComponent paymentsConfirmationFuellingValueSelection, ShellGooglePayPrimaryButton paymentsConfirmationGooglePayMainButton, ShellInlineNotification paymentsConfirmationInlineNotification, ShellPrimaryButton paymentsConfirmationMainButton, ShellListComponent paymentsConfirmationMoonshotBanner, ShellListComponent paymentsConfirmationPumpNumberSelection, ShellListComponent paymentsConfirmationSelectPaymentMethod, ShellListComponent paymentsConfirmationStationDetailsThreeLineView, ShellListComponent paymentsConfirmationStationDetailsTwoLineView, ShellInlineNotification paymentsPumpUnavailableInlineNotification) {
        this.rootView = rootView;
        this.confirmationTopBar = confirmationTopBar;
        this.paymentsConfirmationAirmiles = paymentsConfirmationAirmiles;
        this.paymentsConfirmationAirmilesPlaceHolder = paymentsConfirmationAirmilesPlaceHolder;
        this.paymentsConfirmationCarwash = paymentsConfirmationCarwash;
        this.paymentsConfirmationExclusiveProgramBanner = paymentsConfirmationExclusiveProgramBanner;
        this.paymentsConfirmationFuelRewardsBannerView = paymentsConfirmationFuelRewardsBannerView;
        this.paymentsConfirmationFuelRewardsDetailsView = paymentsConfirmationFuelRewardsDetailsView;
        this.paymentsConfirmationFuelRewardsPlaceHolder = paymentsConfirmationFuelRewardsPlaceHolder;
        this.paymentsConfirmationFuellingValueNotification = paymentsConfirmationFuellingValueNotification;
        this.paymentsConfirmationFuellingValueSelection = paymentsConfirmationFuellingValueSelection;
        this.paymentsConfirmationGooglePayMainButton = paymentsConfirmationGooglePayMainButton;
        this.paymentsConfirmationInlineNotification = paymentsConfirmationInlineNotification;
        this.paymentsConfirmationMainButton = paymentsConfirmationMainButton;
        this.paymentsConfirmationMoonshotBanner = paymentsConfirmationMoonshotBanner;
        this.paymentsConfirmationPumpNumberSelection = paymentsConfirmationPumpNumberSelection;
        this.paymentsConfirmationSelectPaymentMethod = paymentsConfirmationSelectPaymentMethod;
        this.paymentsConfirmationStationDetailsThreeLineView = paymentsConfirmationStationDetailsThreeLineView;
        this.paymentsConfirmationStationDetailsTwoLineView = paymentsConfirmationStationDetailsTwoLineView;
        this.paymentsPumpUnavailableInlineNotification = paymentsPumpUnavailableInlineNotification;
    }

    /**
     * Returns View rather than ConstraintLayout; use rootView when the layout type is needed.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
