/*
 * Drives the EV home screen: a scroll view with a charging card, three offer carousels (personal,
 * national and scoop), a nearest-station area that holds either a station card or a location
 * permission card, an inbox icon and a greeting title. The fragment is the passive side of a
 * pairing with EvStationViewModel, which Koin builds with this fragment as a parameter. Each
 * overridden view method only shows, hides or fills one part of the binding, and clicks are routed
 * back into the view model. The offer adapters are created in showRetry, so that call must come
 * before any method that fills a carousel or shows its placeholders. The nested
 * EvHomeBindingInflater builds the binding from the layout, and an EvHomeHost activity is held
 * only between onAttach and onDetach.
 */
package unnamed

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.button.ShellActionButton
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.card.CardCarouselAdapter
import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.b2c.designsystem.card.ShellCardAction
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.b2c.designsystem.shellswitch.ShellSwitch
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import kotlin.jvm.internal.FunctionReferenceImpl
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Many overrides do something other than their name suggests, for example isEmpty checks the
 * location rationale and showRetry creates the adapters, so read each body before calling it. The
 * binding inflater defaults to the shared companion instance of the nested class.
 */
@Suppress("TooManyFunctions")
class EvHomeFragment(
    override val bindingInflater: BindingInflater<LayoutInflater, ViewGroup, Boolean, EvFragmentHomeBinding> =
        EvHomeBindingInflater.bindingInflater
) : BaseFragment<EvFragmentHomeBinding>(), EvHomeView, PermissionResultListener, ConfigurationListener {
    
    /**
     * Resolved lazily by Koin on first access, with this fragment passed as the injection
     * parameter. It must not be touched before the fragment can serve as that parameter.
     */
    override val viewModel: EvStationViewModel by inject { parametersOf(this) }

    /**
     * Exposes the same instance as viewModel, so there is never a second view model.
     */
    override val presenter: EvStationViewModel get() = viewModel
    
    /**
     * The three lateinit adapters stay unset until showRetry runs. Reaching one earlier, through
     * updateCards, appendCards, showCards, setViewAllButton or showProgress, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var personalOfferAdapter: CardCarouselAdapter
    private lateinit var nationalOfferAdapter: CardCarouselAdapter
    private lateinit var scoopOfferAdapter: CardCarouselAdapter
    
    /**
     * Non-null only between onAttach and onDetach, and only when the attaching context implements
     * EvHomeHost.
     */
    private var host: EvHomeHost? = null
    
    /**
     * Handles the Allow and Skip buttons of the permission card, wired once in onViewCreated. Each
     * handler logs a tracking label first and then acts.
     */
    private val stickyButtonsListener = object : StickyButtonsListener {
        // Skip hides the nearest-station area through the view model's view and sets
        // permissionRequested, so the view model can tell that the user has already been asked.
        override fun onSecondaryButtonClick() {
            viewModel.evRouter.trackEvTileCta("Permission Card- Skip")
            viewModel.view.showSuccess()
            viewModel.permissionRequested = true
        }
        
        // Allow goes through the view's onBackPressed, which in this class builds a fresh
        // permission view model and reports both location permissions as granted under the
        // location request code.
        override fun onPrimaryButtonClick() {
            viewModel.evRouter.trackEvTileCta("Permission Card - Allow")
            viewModel.view.onBackPressed()
        }
    }
    
    @Suppress("MagicNumber")
    private fun setViewAllButton(adapter: CardCarouselAdapter, show: Boolean) {
        adapter.actionButtonModel = if (show) {
            SeeMoreButtonViewModel(
                getString(R.string.loyalty_offers_view_all_button),
                ShellTextView.TextViewColor.VERY_DARK_GREY,
                ShellActionButton.Color.RECHARGE_TEAL,
            )
        } else {
            null
        }
        // The button model is not part of the item list, so a full refresh is needed for the
        // carousel to redraw it even when the items have not changed.
        adapter.notifyDataSetChanged()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The switch reports whether its animation finished successfully. Only a false result
        // opens the error dialog, and a true result does nothing.
        binding.evSwitch.animationFinishedListener = {
            if (!it) viewModel.showErrorDialog()
        }
        
        binding.permissionsCardStickyButtons.setStickyButtonsListener(stickyButtonsListener)
    }
    
    /**
     * Puts the charging card into a loading state: no animation, an empty label and "-" for title
     * and subtitle. scrollToTop undoes this state, and so does showPrompt.
     */
    override fun navigateBack() {
        binding.chargingCard.apply {
            mainAnimation.hide()
            setMainLabelText(null)
            setTitle("-")
            setSubtitle("-")
            show()
            startLoading()
        }
    }
    
    /**
     * Stops the loading started by navigateBack before hiding the card, so the loading indicator
     * does not keep running on a hidden view.
     */
    override fun scrollToTop() {
        binding.chargingCard.apply {
            stopLoading()
            hide()
        }
    }
    
    /**
     * Fills the charging card from the model. gw.a goes to the animation, which loops; gw.b goes
     * to the teal label, gw.c to the title and gw.d to the subtitle. A click on the card opens the
     * charging flow.
     */
    override fun showPrompt(gw: ChargingCardModel) {
        binding.chargingCard.apply {
            mainAnimation.show()
            mainAnimation.loop(true)
            mainAnimation.setAnimation(gw.a)
            mainAnimation.playAnimation()
            setMainLabelBackgroundColor(ShellLabel.LabelBackgroundColor.TEAL)
            setMainLabelText(gw.b)
            setTitle(gw.c)
            setSubtitle(gw.d)
            show()
            setOnCardClickListener {
                viewModel.showCharging()
            }
        }
    }
    
    /**
     * Hides the charging card only. The offer and station sections are left unchanged.
     */
    override fun showEmptyState() {
        binding.chargingCard.hide()
    }
    
    /**
     * Hides the personal-offer section. updateCards shows it again.
     */
    override fun clearCards() {
        binding.personalOffersContainer.hide()
    }
    
    /**
     * Hides the national-offer section. appendCards shows it again.
     */
    override fun openDetails() {
        binding.nationalOffersContainer.hide()
    }
    
    /**
     * Fills the personal carousel. The button is set before the items so that both reach the same
     * refresh cycle.
     */
    override fun updateCards(title: String, offers: List<ModularCardViewModel>, showViewAll: Boolean) {
        
        binding.personalOffersContainer.show()
        binding.personalOffersTitle.text = title
        setViewAllButton(personalOfferAdapter, showViewAll)
        personalOfferAdapter.setItems(offers)
    }
    
    /**
     * Same steps as updateCards, applied to the national-offer carousel.
     */
    override fun appendCards(title: String, offers: List<ModularCardViewModel>, showViewAll: Boolean) {
        
        binding.nationalOffersContainer.show()
        binding.nationalOffersTitle.text = title
        setViewAllButton(nationalOfferAdapter, showViewAll)
        nationalOfferAdapter.setItems(offers)
    }
    
    /**
     * Same steps again for the scoop carousel. This replaces the placeholders that showProgress
     * put in place.
     */
    override fun showCards(title: String, offers: List<ModularCardViewModel>, showViewAll: Boolean) {
        binding.scoopOffersContainer.show()
        binding.scoopOffersTitle.text = title
        setViewAllButton(scoopOfferAdapter, showViewAll)
        scoopOfferAdapter.setItems(offers)
    }
    
    /**
     * Chooses which location prompt to show. When the view's isEmpty is true, meaning a rationale
     * is due on Android 12 or later, the payments prompt is shown; otherwise the EV popup is
     * shown. The request code and permissions are ignored.
     */
    override fun onRationaleRequired(requestCode: Int, permission: Array<out String>) {
        viewModel.view.apply {
            if (isEmpty()) {
                bindItem(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
            } else {
                bindItem(LocationPromptContent.EvLocationPermissionPopup.DEFAULT)
            }
        }
    }
    
    /**
     * A grant needs no action here.
     */
    override fun onPermissionsGranted(requestCode: Int, permission: Array<out String>) {
    }
    
    /**
     * On a denial the station area is hidden and nearby stations are loaded anyway, so the screen
     * still fills without location.
     */
    override fun onPermissionsDenied(requestCode: Int, permission: Array<out String>) {
        viewModel.apply {
            view.showSuccess()
            loadNearbyStations()
        }
    }
    
    /**
     * Returns true only when two things hold: the API level is above R (30), and the activity's
     * permission view model says a coarse-location rationale should be shown. For example, on API
     * 30 the result is false at once and the cast below is never evaluated. On API 33 the result
     * is whatever shouldShowRationale returns.
     */
    override fun isEmpty(): Boolean {
        // 2020 is the request code of the location permission
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R &&
                (activity as BaseActivity).requirePermissionViewModel()
                    .shouldShowRationale(2020, ACCESS_COARSE_LOCATION)
    }
    
    /**
     * Returns whether the app may post notifications, as reported by NotificationManagerCompat. It
     * needs an attached activity.
     */
    override fun isLoading(): Boolean {
        return NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
    }
    
    /**
     * Picks the inbox icon by unread state and makes it visible. The click handler is set again on
     * every call, which replaces the previous one, so repeated calls do not stack handlers.
     */
    override fun setRefreshing(hasNewMessages: Boolean) {
        binding.shellInboxIcon.apply {
            setImageResource(
                if (hasNewMessages) R.drawable.ic_message_notification else R.drawable.ic_message
            )
            setOnClick {
                viewModel.openMessageCenter()
            }
            show()
        }
    }
    
    /**
     * Shows the nearest station in place of the permission card. The action button routes to
     * handleStationClick, and a tap on the card routes to handleDetailsClick, each with the same
     * station.
     */
    override fun showDialog(parents: StationViewModel) {
        binding.apply {
            nearestStationCard.run {
                setUpWithViewModel(EvStationMapper.toStationCard(parents))
                setOnCardActionClickListener {
                    viewModel.handleStationClick(parents)
                }
                setOnClick {
                    viewModel.handleDetailsClick(parents)
                }
                show()
            }
            permissionsCard.hide()
            nearestStationContainer.show()
        }
    }
    
    /**
     * Hides the whole nearest-station area, which includes both the station card and the
     * permission card inside it.
     */
    override fun showSuccess() {
        binding.apply {
            nearestStationContainer.hide()
        }
    }
    
    /**
     * The reverse of showDialog. It swaps the station card for the permission card, labels its
     * buttons Allow and Skip, and shows the area. The listener for those buttons was already
     * attached in onViewCreated.
     */
    override fun hideLoading() {
        binding.apply {
            nearestStationCard.hide()
            permissionsCard.show()
            permissionsCardStickyButtons.setStickyButtonsViewModel(
                StickyButtonsViewModel(
                    primaryButtonText = getString(R.string.ev_home_location_permission_card_allow),
                    primaryButtonType = ShellPrimaryButton.ButtonType.TEAL,
                    secondaryButtonText = getString(R.string.ev_home_location_permission_card_skip)
                )
            )
            nearestStationContainer.show()
        }
    }
    
    /**
     * Hides the inbox icon. setRefreshing shows it again.
     */
    override fun refresh() {
        binding.shellInboxIcon.hide()
    }
    
    /**
     * Inserts the first name into the title format string using the default locale. If the
     * resource has no placeholder, the name is dropped.
     */
    override fun showMessage(firstName: String) {
        binding.homepageTitle.text = String.format(
            getString(R.string.ev_homescreen_title),
            firstName
        )
    }
    
    @Suppress("MagicNumber")
    override fun showRetry() {
        
        // Each of the three adapters takes an item-click callback and a view-all callback. The
        // item callback casts its argument to Int, so any other type throws ClassCastException.
        // Calling this again replaces the adapters and drops the items they held.
        personalOfferAdapter = CardCarouselAdapter(
            {
                viewModel.onPersonalOfferClicked(it as Int)
            },
            {
                viewModel.onViewAllPersonalOffersClicked()
            }, false, 0
        )
        
        binding.personalOffersRecyclerView.apply {
            setAdapter(personalOfferAdapter)
        }
        
        nationalOfferAdapter = CardCarouselAdapter(
            {
                viewModel.onNationalOfferClicked(it as Int)
            },
            {
                viewModel.onViewAllNationalOffersClicked()
            }, false, 0
        )
        
        binding.nationalOffersRecyclerView.apply {
            setAdapter(nationalOfferAdapter)
        }
        
        scoopOfferAdapter = CardCarouselAdapter(
            {
                viewModel.onEVScoopOfferClicked(it as Int)
            },
            {
                viewModel.onViewAllEVScoopOffersClicked()
            }, false, 0
        )
        
        binding.scoopOffersRecyclerView.apply {
            setAdapter(scoopOfferAdapter)
        }
    }
    
    /**
     * Shows the scoop section with a loading title and placeholder cards. It needs
     * scoopOfferAdapter to exist, so showRetry must run first. showCards replaces the
     * placeholders, and hideProgress hides the section.
     */
    override fun showProgress() {
        binding.scoopOffersContainer.show()
        binding.scoopOffersTitle.text = getString(R.string.ev_offers_homepage_loading)
        CardCarouselAdapter.showPlaceholders(scoopOfferAdapter)
    }
    
    override fun hideProgress() {
        binding.scoopOffersContainer.hide()
    }
    
    /**
     * Builds an animated location prompt whose teal button opens the location settings.
     */
    override fun bindItem(content: LocationPromptContent) {
        
        val dialog = DialogComponent().createDialog(
            model = content,
            animate = true,
            ctaButtonColor = ShellPrimaryButton.ButtonType.TEAL,
            ctaClick = {
                viewModel.openLocationSettings()
            }
        )
        
        // When no activity is attached, the dialog is never shown and is dropped without any
        // error.
        activity?.supportFragmentManager?.let {
            dialog.show(it, FilterBottomSheet.TAG)
        }
    }
    
    override fun showConsentDialog(params: ShellDialogViewModel) {
        // The dialog model travels as a serializable argument under "params", so it is restored
        // along with the fragment arguments.
        val dialog = FilterBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("params", params)
        dialog.arguments = bundle
        // In this callback, close counts as declining and showError counts as accepting consent.
        // Both dismiss with state loss allowed, so a dismissal after the state has been saved does
        // not throw. showSuccess and setRating are left empty.
        dialog.show(requireActivity().supportFragmentManager, object : RatingFeedbackView {
            override fun showSuccess() {
            }
            
            override fun close() {
                dialog.dismissAllowingStateLoss()
                viewModel.onConsentDeclined()
            }
            
            override fun setRating(rating: Int, fromUser: Boolean) {
            }
            
            override fun showError() {
                dialog.dismissAllowingStateLoss()
                viewModel.onConsentAccepted()
            }
        })
    }
    
    /**
     * Returns null when no host is attached, and otherwise returns the result of the host's
     * onHomeDone.
     */
    override fun notifyHostDone(): Unit? = host?.onHomeDone(this)
    
    /**
     * A context that does not implement EvHomeHost is accepted, and host then stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EvHomeHost) {
            host = context
        }
    }
    
    /**
     * Clears the reference so the activity is not held after detachment.
     */
    override fun onDetach() {
        super.onDetach()
        host = null
    }
    
    
    /**
     * First installs a new PermissionViewModel from Koin on the activity, built with this fragment
     * and the activity. It then reports request code 2020 as granted for fine and coarse location.
     * The assignment comes first so the grant goes through the new model. The activity must be
     * attached and must be a BaseActivity, or either cast throws.
     */
    override fun onBackPressed() {
        
        (activity as BaseActivity).run {
            permissionViewModel = this@EvHomeFragment.get<PermissionViewModel> {
                parametersOf(this@EvHomeFragment, this@EvHomeFragment.activity as BaseActivity)
            }
        }
        
        (activity as BaseActivity).requirePermissionViewModel()
            .onPermissionsGranted(
                2020,
                ACCESS_FINE_LOCATION,
                ACCESS_COARSE_LOCATION
            )
    }
    
    /**
     * The transition is applied after finish so that the exit plays the fade animations instead of
     * the default one.
     */
    override fun dismiss() {
        requireActivity().finish()
        @Suppress("DEPRECATION")
        requireActivity().overridePendingTransition(R.anim.ev_exit_fade_in, R.anim.ev_exit_fade_out)
    }
    
    /**
     * Builds EvFragmentHomeBinding by hand from the ev_fragment_home layout. The constructor
     * values are only stored by the companion and are not read when inflating.
     */
    class EvHomeBindingInflater(
        arity: Int,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : BindingInflater<LayoutInflater, ViewGroup, Boolean, EvFragmentHomeBinding> {
        companion object {
            /**
             * A single shared instance, used as the fragment's default inflater.
             */
            val bindingInflater = EvHomeBindingInflater(
                3,
                EvFragmentHomeBinding::class.java,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telnono/fireblade/presentation/databinding/EvFragmentHomeBinding;",
                0
            )
        }
        
        override fun invokeWith(
            inflater: LayoutInflater,
            container: ViewGroup,
            attachToRoot: Boolean,
        ): EvFragmentHomeBinding {
            // The view is always inflated without attaching and is then added to the container
            // only when asked. This way the returned view is the layout root rather than the
            // container.
            val view = inflater.inflate(R.layout.ev_fragment_home, container, false)
            if (attachToRoot) {
                container.addView(view)
            }
            // Each lookup must find its view, or inflation fails with a NullPointerException that
            // names the missing resource ID. evHomepageContainer, evImageLayout, homepageSubtitle,
            // permissionsCardBody and permissionsCardIcon are only checked for presence and are
            // not passed to the binding.
            with(view) {
                val chargingCard = findViewById<ShellCardModular>(R.id.chargingCard)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.chargingCard)))
                val evHomepageContainer = findViewById<LinearLayout>(R.id.evHomepageContainer)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.evHomepageContainer)))
                val evImageLayout = findViewById<RelativeLayout>(R.id.evImageLayout)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.evImageLayout)))
                val evSwitch = findViewById<ShellSwitch>(R.id.evSwitch)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.evSwitch)))
                val homepageSubtitle = findViewById<ShellTextView>(R.id.homepageSubtitle)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.homepageSubtitle)))
                val homepageTitle = findViewById<ShellTextView>(R.id.homepageTitle)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.homepageTitle)))
                val nationalOffersContainer = findViewById<LinearLayout>(R.id.nationalOffersContainer)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.nationalOffersContainer)))
                val nationalOffersRecyclerView =
                    findViewById<RecyclerView>(R.id.nationalOffersRecyclerView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.nationalOffersRecyclerView)))
                val nationalOffersTitle = findViewById<ShellTextView>(R.id.nationalOffersTitle)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.nationalOffersTitle)))
                val nearestStationCard = findViewById<ShellCardAction>(R.id.nearestStationCard)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.nearestStationCard)))
                val nearestStationContainer =
                    findViewById<LinearLayout>(R.id.nearestStationContainer)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.nearestStationContainer)))
                val permissionsCard = findViewById<ConstraintLayout>(R.id.permissionsCard)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.permissionsCard)))
                val permissionsCardBody = findViewById<ShellTextView>(R.id.permissionsCardBody)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.permissionsCardBody)))
                val permissionsCardIcon = findViewById<ShellIcon>(R.id.permissionsCardIcon)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.permissionsCardIcon)))
                val permissionsCardStickyButtons =
                    findViewById<ShellStickyButtons>(R.id.permissionsCardStickyButtons)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.permissionsCardStickyButtons)))
                val personalOffersContainer =
                    findViewById<LinearLayout>(R.id.personalOffersContainer)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.personalOffersContainer)))
                val personalOffersRecyclerView =
                    findViewById<RecyclerView>(R.id.personalOffersRecyclerView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.personalOffersRecyclerView)))
                val personalOffersTitle = findViewById<ShellTextView>(R.id.personalOffersTitle)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.personalOffersTitle)))
                val scoopOffersContainer = findViewById<LinearLayout>(R.id.scoopOffersContainer)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.scoopOffersContainer)))
                val scoopOffersRecyclerView =
                    findViewById<RecyclerView>(R.id.scoopOffersRecyclerView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.scoopOffersRecyclerView)))
                val scoopOffersTitle = findViewById<ShellTextView>(R.id.scoopOffersTitle)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.scoopOffersTitle)))
                val shellInboxIcon = findViewById<ShellIcon>(R.id.shellInboxIcon)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.shellInboxIcon)))
                // The layout root must be a ScrollView, or this cast throws ClassCastException.
                // The arguments follow the binding's constructor order.
                return EvFragmentHomeBinding(
                    this as ScrollView,
                    chargingCard,
                    evSwitch,
                    homepageTitle,
                    nationalOffersContainer,
                    nationalOffersRecyclerView,
                    nationalOffersTitle,
                    nearestStationCard,
                    nearestStationContainer,
                    permissionsCard,
                    permissionsCardStickyButtons,
                    personalOffersContainer,
                    personalOffersRecyclerView,
                    personalOffersTitle,
                    scoopOffersContainer,
                    scoopOffersRecyclerView,
                    scoopOffersTitle,
                    shellInboxIcon
                )
            }
        }
    }
    
}
