/*
 * Inflates the home screen layout and turns it into a FragmentHomeBinding by looking up each
 * required child view by ID, casting it to its expected widget type and failing fast when one is
 * absent. The work happens in invokeWith: it inflates the layout unattached, attaches the root to
 * the given parent only when asked, then runs the lookups in a fixed order and packs the results
 * into the binding. The companion's INSTANCE is a ready-made function value that callers can pass
 * wherever a three-argument inflate function is expected. The class holds no state, and every call
 * builds a fresh view tree and a fresh binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.card.ShellCardLeadingIcon
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.shellswitch.ShellSwitch
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.trackers.ShellModularTracker
import com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker
import com.shell.sitibv.motorist.america.R

/**
 * Implements TriFunction with the type arguments (LayoutInflater, optional parent, attach flag) to
 * FragmentHomeBinding, so the inflate step can be handed around as a value; invokeWith does the
 * work.
 */
class FragmentHomeInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {
    /**
     * Takes the function reference's values (no longer kept: the class is a plain TriFunction). INSTANCE below shows the values in use:
     * arity 3, owner FragmentHomeBinding, name "inflate" and the matching JVM signature.
     */
    constructor(
        arity: Int,
        owner: Class<*>?,
        name: String?,
        signature: String,
        flags: Int,
    ) {
    }
    /**
     * Returns a binding whose root is the inflated ScrollView and whose other slots hold the
     * looked-up children. The layout must contain every ID looked up here, each with the type it
     * is cast to, or the call throws before any binding exists. Example: with attachToViewGroup
     * false and a null parent, the root comes back unattached and the caller decides where it
     * goes.
     */
    override fun invokeWith(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToViewGroup: Boolean,
    ): FragmentHomeBinding {
        // Passing false for attachToRoot makes inflate return the layout's own root instead of the
        // parent. Passing the parent still lets the inflater build layout params for that root, so
        // it keeps its layout_width and layout_height when it is added later.
        val root: View = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false)
        // Attaching by hand means root is the return value in both cases. The lookups below
        // therefore always search the inflated tree and never the parent's other children.
        if (attachToViewGroup) {
            // If attachToViewGroup is true and viewGroup is null, the !! throws
            // NullPointerException before any lookup runs.
            viewGroup!!.addView(root)
        }
        // Every lookup follows one pattern. The view found under root is cast with as T?, so a
        // null result falls through to missingView, which throws NullPointerException with the
        // resource name. A non-null view of another type throws ClassCastException instead.
        // Lookups run top to bottom, so the first failing ID stops the call.
        val actionButtonBackground: ShellIcon = ViewFinder.findChild(root, R.id.actionButtonBackground) as ShellIcon?
            ?: missingView(root, R.id.actionButtonBackground)
        val actionButtonImage: ShellIcon = ViewFinder.findChild(root, R.id.actionButtonImage) as ShellIcon?
            ?: missingView(root, R.id.actionButtonImage)
        val airMilesSignedOutIconPlus: ShellIcon = ViewFinder.findChild(root, R.id.airMilesSignedOutIconPlus) as ShellIcon?
            ?: missingView(root, R.id.airMilesSignedOutIconPlus)
        // The cast requires this ID to sit on a FrameLayout or a subclass of it. If the XML
        // element type changes, this cast must change with it.
        val airMilesSignedOutIconRight: FrameLayout = ViewFinder.findChild(root, R.id.airMilesSignedOutIconRight) as FrameLayout?
            ?: missingView(root, R.id.airMilesSignedOutIconRight)
        val airMilesSignedOutLayout: ConstraintLayout =
            ViewFinder.findChild(root, R.id.airMilesSignedOutLayout) as ConstraintLayout?
                ?: missingView(root, R.id.airMilesSignedOutLayout)
        val airMilesSignedOutSubtitle: ShellTextView =
            ViewFinder.findChild(root, R.id.airMilesSignedOutSubtitle) as ShellTextView?
                ?: missingView(root, R.id.airMilesSignedOutSubtitle)
        val airMilesSignedOutTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.airMilesSignedOutTitle) as ShellTextView?
                ?: missingView(root, R.id.airMilesSignedOutTitle)
        val airMilesSignedOutUnderIcon: ShellTextView =
            ViewFinder.findChild(root, R.id.airMilesSignedOutUnderIcon) as ShellTextView?
                ?: missingView(root, R.id.airMilesSignedOutUnderIcon)
        val airmilesLinear: LinearLayout = ViewFinder.findChild(root, R.id.airmilesLinear) as LinearLayout?
            ?: missingView(root, R.id.airmilesLinear)
        val airmilesLinearBottom: LinearLayout = ViewFinder.findChild(root, R.id.airmilesLinearBottom) as LinearLayout?
            ?: missingView(root, R.id.airmilesLinearBottom)
        // There is no cast here, so the divider may be any View and only its presence is enforced.
        val airmilesSignedInDivider: View = ViewFinder.findChild(root, R.id.airmilesSignedInDivider)
            ?: missingView(root, R.id.airmilesSignedInDivider)
        val airmilesSignedInIcon: ShellIcon = ViewFinder.findChild(root, R.id.airmilesSignedInIcon) as ShellIcon?
            ?: missingView(root, R.id.airmilesSignedInIcon)
        val evImageLayout: RelativeLayout = ViewFinder.findChild(root, R.id.evImageLayout) as RelativeLayout?
            ?: missingView(root, R.id.evImageLayout)
        val evSwitch: ShellSwitch = ViewFinder.findChild(root, R.id.evSwitch) as ShellSwitch?
            ?: missingView(root, R.id.evSwitch)
        val fuelRewardsLoginImage: ShellIcon = ViewFinder.findChild(root, R.id.fuelRewardsLoginImage) as ShellIcon?
            ?: missingView(root, R.id.fuelRewardsLoginImage)
        val homepageActivateLocalOffersCard: ShellCardLeadingIcon =
            ViewFinder.findChild(root, R.id.homepageActivateLocalOffersCard) as ShellCardLeadingIcon?
                ?: missingView(root, R.id.homepageActivateLocalOffersCard)
        val homepageAirMilesSignedInAirMilesSection: ConstraintLayout =
            ViewFinder.findChild(root, R.id.homepageAirMilesSignedInAirMilesSection) as ConstraintLayout?
                ?: missingView(root, R.id.homepageAirMilesSignedInAirMilesSection)
        val homepageAirmilesContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepageAirmilesContainer) as LinearLayout?
                ?: missingView(root, R.id.homepageAirmilesContainer)
        val homepageAirmilesSignInCard: CardView =
            ViewFinder.findChild(root, R.id.homepageAirmilesSignInCard) as CardView?
                ?: missingView(root, R.id.homepageAirmilesSignInCard)
        val homepageAirmilesSignedInCard: CardView =
            ViewFinder.findChild(root, R.id.homepageAirmilesSignedInCard) as CardView?
                ?: missingView(root, R.id.homepageAirmilesSignedInCard)
        val homepageCAACard: CardView = ViewFinder.findChild(root, R.id.homepageCAACard) as CardView?
            ?: missingView(root, R.id.homepageCAACard)
        // This view is kept as a plain View so that the child inside it can be checked before the
        // container itself is cast.
        val homepageCAACardNoAirMilesContainer: View =
            ViewFinder.findChild(root, R.id.homepageCAACardNoAirMilesContainer)
                ?: missingView(root, R.id.homepageCAACardNoAirMilesContainer)
        // This lookup searches inside the container rather than root, and its result serves only
        // as a presence check. If the icon is absent, missingView reports it using the container's
        // resources.
        if (ViewFinder.findChild(homepageCAACardNoAirMilesContainer, R.id.home_cca_loyalty_linked_icon) as ShellImageView? == null) {
            missingView(homepageCAACardNoAirMilesContainer, R.id.home_cca_loyalty_linked_icon)
        }
        // the included card layout must have a ConstraintLayout root
        homepageCAACardNoAirMilesContainer as ConstraintLayout
        val homepageCAACardWithAirMilesLayout: FrameLayout =
            ViewFinder.findChild(root, R.id.homepageCAACardWithAirMilesLayout) as FrameLayout?
                ?: missingView(root, R.id.homepageCAACardWithAirMilesLayout)
        // ShellCardModular is also the type of homepageFRSignedOutCard below, so the two could be
        // swapped in the binding without a compile error. Only the ID tells them apart.
        val homepageCanadaGamificationCardModular: ShellCardModular =
            ViewFinder.findChild(root, R.id.homepageCanadaGamificationCardModular) as ShellCardModular?
                ?: missingView(root, R.id.homepageCanadaGamificationCardModular)
        val homepageCanadaGamificationContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepageCanadaGamificationContainer) as LinearLayout?
                ?: missingView(root, R.id.homepageCanadaGamificationContainer)
        val homepageCanadaGamificationTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageCanadaGamificationTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageCanadaGamificationTitle)
        val homepageCashMilesText: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageCashMilesText) as ShellTextView?
                ?: missingView(root, R.id.homepageCashMilesText)
        val homepageCashMilesTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageCashMilesTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageCashMilesTitle)
        val homepageDreamMilesText: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageDreamMilesText) as ShellTextView?
                ?: missingView(root, R.id.homepageDreamMilesText)
        val homepageDreamMilesTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageDreamMilesTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageDreamMilesTitle)
        val homepageFRSignedOutCard: ShellCardModular =
            ViewFinder.findChild(root, R.id.homepageFRSignedOutCard) as ShellCardModular?
                ?: missingView(root, R.id.homepageFRSignedOutCard)
        val homepageFuelRewardsContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepageFuelRewardsContainer) as LinearLayout?
                ?: missingView(root, R.id.homepageFuelRewardsContainer)
        val homepageFuelRewardsContinuityDetailsTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageFuelRewardsContinuityDetailsTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageFuelRewardsContinuityDetailsTitle)
        val homepageFuelRewardsContinuityDetailsTracker: ShellModularTracker =
            ViewFinder.findChild(root, R.id.homepageFuelRewardsContinuityDetailsTracker) as ShellModularTracker?
                ?: missingView(root, R.id.homepageFuelRewardsContinuityDetailsTracker)
        val homepageFuelRewardsCurrencyTracker: ShellCurrencyTracker =
            ViewFinder.findChild(root, R.id.homepageFuelRewardsCurrencyTracker) as ShellCurrencyTracker?
                ?: missingView(root, R.id.homepageFuelRewardsCurrencyTracker)
        val homepageGamificationContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepageGamificationContainer) as LinearLayout?
                ?: missingView(root, R.id.homepageGamificationContainer)
        // Each offers or content section is looked up as a container, a RecyclerView and a title.
        // All three are required on every call, because none of these lookups is conditional.
        val homepageGamificationRecyclerView: RecyclerView =
            ViewFinder.findChild(root, R.id.homepageGamificationRecyclerView) as RecyclerView?
                ?: missingView(root, R.id.homepageGamificationRecyclerView)
        val homepageGamificationTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageGamificationTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageGamificationTitle)
        val homepageInStoreOffersContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepageInStoreOffersContainer) as LinearLayout?
                ?: missingView(root, R.id.homepageInStoreOffersContainer)
        val homepageInStoreOffersRecyclerView: RecyclerView =
            ViewFinder.findChild(root, R.id.homepageInStoreOffersRecyclerView) as RecyclerView?
                ?: missingView(root, R.id.homepageInStoreOffersRecyclerView)
        val homepageInStoreOffersTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageInStoreOffersTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageInStoreOffersTitle)
        val homepageLocalOffersContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepageLocalOffersContainer) as LinearLayout?
                ?: missingView(root, R.id.homepageLocalOffersContainer)
        val homepageLocalOffersRecyclerView: RecyclerView =
            ViewFinder.findChild(root, R.id.homepageLocalOffersRecyclerView) as RecyclerView?
                ?: missingView(root, R.id.homepageLocalOffersRecyclerView)
        val homepageLocalOffersTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageLocalOffersTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageLocalOffersTitle)
        val homepageNationalOffersContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepageNationalOffersContainer) as LinearLayout?
                ?: missingView(root, R.id.homepageNationalOffersContainer)
        val homepageNationalOffersRecyclerView: RecyclerView =
            ViewFinder.findChild(root, R.id.homepageNationalOffersRecyclerView) as RecyclerView?
                ?: missingView(root, R.id.homepageNationalOffersRecyclerView)
        val homepageNationalOffersTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageNationalOffersTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageNationalOffersTitle)
        val homepageNewsAndProductsContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepageNewsAndProductsContainer) as LinearLayout?
                ?: missingView(root, R.id.homepageNewsAndProductsContainer)
        val homepageNewsAndProductsRecyclerView: RecyclerView =
            ViewFinder.findChild(root, R.id.homepageNewsAndProductsRecyclerView) as RecyclerView?
                ?: missingView(root, R.id.homepageNewsAndProductsRecyclerView)
        val homepageNewsAndProductsTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageNewsAndProductsTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageNewsAndProductsTitle)
        val homepageNonFROffersContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepageNonFROffersContainer) as LinearLayout?
                ?: missingView(root, R.id.homepageNonFROffersContainer)
        val homepageNonFROffersRecyclerView: RecyclerView =
            ViewFinder.findChild(root, R.id.homepageNonFROffersRecyclerView) as RecyclerView?
                ?: missingView(root, R.id.homepageNonFROffersRecyclerView)
        val homepageNonFROffersTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageNonFROffersTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageNonFROffersTitle)
        val homepagePersonalOffersContainer: LinearLayout =
            ViewFinder.findChild(root, R.id.homepagePersonalOffersContainer) as LinearLayout?
                ?: missingView(root, R.id.homepagePersonalOffersContainer)
        val homepagePersonalOffersRecyclerView: RecyclerView =
            ViewFinder.findChild(root, R.id.homepagePersonalOffersRecyclerView) as RecyclerView?
                ?: missingView(root, R.id.homepagePersonalOffersRecyclerView)
        val homepagePersonalOffersTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepagePersonalOffersTitle) as ShellTextView?
                ?: missingView(root, R.id.homepagePersonalOffersTitle)
        val homepageProgramsAndMembershipsTitle: ShellTextView =
            ViewFinder.findChild(root, R.id.homepageProgramsAndMembershipsTitle) as ShellTextView?
                ?: missingView(root, R.id.homepageProgramsAndMembershipsTitle)
        // No lookup is made here because the root itself is the scroll view. The cast throws
        // ClassCastException if the layout's top element is not a ScrollView or a subclass. It
        // sits among the lookups, so a missing child found earlier is reported before a wrong root
        // type.
        val homepageScrollView: ScrollView = root as ScrollView
        val homepageSubtitle: ShellTextView = ViewFinder.findChild(root, R.id.homepageSubtitle) as ShellTextView?
            ?: missingView(root, R.id.homepageSubtitle)
        val homepageTitle: ShellTextView = ViewFinder.findChild(root, R.id.homepageTitle) as ShellTextView?
            ?: missingView(root, R.id.homepageTitle)
        // This is the last lookup; once it passes, every required view has been found with its
        // expected type.
        val shellInboxIcon: ShellIcon = ViewFinder.findChild(root, R.id.shellInboxIcon) as ShellIcon?
            ?: missingView(root, R.id.shellInboxIcon)
        // The arguments must follow the FragmentHomeBinding constructor's parameter order. Many of
        // them share a type (several LinearLayout, RecyclerView and ShellTextView values), so a
        // swap would still compile but bind the wrong view to a slot.
        return FragmentHomeBinding(
            homepageScrollView,
            airMilesSignedOutLayout,
            airMilesSignedOutSubtitle,
            airmilesSignedInDivider,
            evImageLayout,
            evSwitch,
            homepageActivateLocalOffersCard,
            homepageAirMilesSignedInAirMilesSection,
            homepageAirmilesContainer,
            homepageAirmilesSignInCard,
            homepageAirmilesSignedInCard,
            homepageCAACard,
            homepageCAACardWithAirMilesLayout,
            homepageCanadaGamificationCardModular,
            homepageCanadaGamificationContainer,
            homepageCashMilesText,
            homepageCashMilesTitle,
            homepageDreamMilesText,
            homepageDreamMilesTitle,
            homepageFRSignedOutCard,
            homepageFuelRewardsContainer,
            homepageFuelRewardsContinuityDetailsTracker,
            homepageFuelRewardsCurrencyTracker,
            homepageGamificationContainer,
            homepageGamificationRecyclerView,
            homepageInStoreOffersContainer,
            homepageInStoreOffersRecyclerView,
            homepageInStoreOffersTitle,
            homepageLocalOffersContainer,
            homepageLocalOffersRecyclerView,
            homepageLocalOffersTitle,
            homepageNationalOffersContainer,
            homepageNationalOffersRecyclerView,
            homepageNationalOffersTitle,
            homepageNewsAndProductsContainer,
            homepageNewsAndProductsRecyclerView,
            homepageNewsAndProductsTitle,
            homepageNonFROffersContainer,
            homepageNonFROffersRecyclerView,
            homepageNonFROffersTitle,
            homepagePersonalOffersContainer,
            homepagePersonalOffersRecyclerView,
            homepagePersonalOffersTitle,
            homepageSubtitle,
            homepageTitle,
            shellInboxIcon
        )
    }

    // Fails for a required view that is absent from the inflated layout
    private fun missingView(parent: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * One shared instance is enough, because the class keeps no fields and each call works only on
     * its arguments.
     */
    companion object {
        // The descriptor's Z is the boolean attach flag, matching attachToViewGroup. Keep these
        // values in line with invokeWith's parameter list if that list changes.
        val INSTANCE: FragmentHomeInflater = FragmentHomeInflater(
            3,
            FragmentHomeBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telnono/fireblade/presentation/databinding/FragmentHomeBinding;",
            0)
    }
}
