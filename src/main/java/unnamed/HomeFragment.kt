/*
 * Acts as the home tab's view. HomePresenter, resolved through Koin with this fragment as its
 * parameter, calls the overridden view methods to toggle cards, fill offer carousels, open confirm
 * dialogs, post snackbars or send analytics, and taps and dialog callbacks go back to presenter
 * methods. onViewCreated must run before any carousel callback, because it creates the seven
 * CardCarouselAdapter instances and puts the currency tracker into its loading state. Each of the
 * six offer carousels has one method that fills it and one that hides it, and five also have one
 * that shows placeholders. Activity results and permission callbacks are forwarded to the
 * presenter as plain values.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.telnono.b2c.designsystem.button.ShellActionButton
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.card.CardCarouselAdapter
import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel
import com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus
import com.telnono.fireblade.presentation.analytics.OffersAnalytics
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel
import com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class HomeFragment @JvmOverloads constructor(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> =
        FragmentHomeInflater.INSTANCE,
) : BaseFragment<FragmentHomeBinding>(), RewardsScreenView, PermissionResultListener, ConfigurationListener {

    /**
     * The carousel adapters are lateinit and assigned in onViewCreated, so any presenter call that
     * reaches one earlier throws UninitializedPropertyAccessException. They are reassigned on each
     * view creation and bound to that view's RecyclerViews.
     */
    lateinit var nationalOffersAdapter: CardCarouselAdapter
    lateinit var nonFROffersAdapter: CardCarouselAdapter
    lateinit var newsAndProductsAdapter: CardCarouselAdapter
    lateinit var localOffersAdapter: CardCarouselAdapter
    lateinit var personalOffersAdapter: CardCarouselAdapter
    lateinit var inStoreOffersAdapter: CardCarouselAdapter
    lateinit var gamificationAdapter: CardCarouselAdapter

    /**
     * inject is lazy: the presenter is built on first access with this fragment as its Koin
     * parameter, which lets it call back the view methods below.
     */
    override val presenter: HomePresenter by inject { parametersOf(this) }

    /**
     * The four trackers split the analytics calls: homeSubViewModel serves showDivider, showHelp,
     * showAd and getUserId; analytics serves showEmpty, showFuelStatus, showFuelCard and
     * clearCards; loyaltyAnalytics and offersAnalytics serve the loyalty and offer events.
     */
    private val homeSubViewModel: HomeEvAnalyticsTracker by inject { parametersOf(this) }
    private val analytics: AnalyticsTracker by inject { parametersOf(this) }
    val loyaltyAnalytics: LoyaltyAnalytics by inject { parametersOf(this) }
    val offersAnalytics: OffersAnalytics by inject { parametersOf(this) }

    /**
     * Finishing the hosting activity closes the whole screen, not just this fragment;
     * overridePendingTransition right after finish sets the fade pair used for that exit.
     */
    override fun dismiss() {
        requireActivity().finish()
        requireActivity().overridePendingTransition(R.anim.ev_exit_fade_in, R.anim.ev_exit_fade_out)
    }

    /**
     * The contract's navigateBack, hidePromo and setSubtitle have no counterpart among this
     * screen's members and no caller in this version: the home tab does nothing for them.
     */
    override fun navigateBack() {}

    override fun hidePromo() {}

    override fun setSubtitle(subtitle: String) {}

    /**
     * Builds the initial view state once the binding exists. The currency tracker starts with its
     * info hidden behind a playing loader, the same state setLocked(true) produces, and
     * setLocked(false) reverses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            homepageFuelRewardsCurrencyTracker.apply {
                this.binding.currencyInfoGroup.gone()
                this.binding.shellCurrencyLoader.showView()
                this.binding.shellCurrencyLoader.playAnimation()
                ratio = ShellCurrencyTracker.ShellCurrencyTrackerAspectRatio.TWO_TO_ONE
                infoText = getString(R.string.usa_homepage_fr_savings)
            }
            // Taps on the continuity tracker's secondary layout open lifetime savings, while taps
            // on the currency tracker itself go to showPreviousFRStatus.
            homepageFuelRewardsContinuityDetailsTracker.binding.secondaryLayout.setOnClick {
                presenter.onLifetimeSavingsClicked()
            }
            homepageFuelRewardsCurrencyTracker.setOnClick {
                presenter.showPreviousFRStatus()
            }

            // Every carousel is wired the same way: the first argument is a presenter method
            // reference for item taps, the second a lambda for the view-all action, and the
            // trailing false and 0 are the same for all seven adapters.
            nationalOffersAdapter = CardCarouselAdapter(
                presenter::onNationalOfferItemClick,
                {
                    presenter.onNationalOffersViewAllClicked()
                },
                false,
                0,
            )
            homepageNationalOffersRecyclerView.adapter = nationalOffersAdapter

            newsAndProductsAdapter = CardCarouselAdapter(
                presenter::onNewsAndProductsItemClick,
                {
                    presenter.onNewsAndProductsViewAllClicked()
                },
                false,
                0,
            )
            homepageNewsAndProductsRecyclerView.adapter = newsAndProductsAdapter

            localOffersAdapter = CardCarouselAdapter(
                presenter::onLocalOfferItemClick,
                {
                    presenter.onLocalOffersViewAllClicked()
                },
                false,
                0,
            )
            homepageLocalOffersRecyclerView.adapter = localOffersAdapter

            nonFROffersAdapter = CardCarouselAdapter(
                presenter::onNonFROfferClicked,
                {
                    presenter.onNonFROffersViewAllClicked()
                },
                false,
                0,
            )
            homepageNonFROffersRecyclerView.adapter = nonFROffersAdapter

            personalOffersAdapter = CardCarouselAdapter(
                presenter::onPersonalOfferClicked,
                {
                    presenter.onPersonalOffersViewAllClicked()
                },
                false,
                0,
            )
            homepagePersonalOffersRecyclerView.adapter = personalOffersAdapter

            inStoreOffersAdapter = CardCarouselAdapter(
                presenter::onCarWashOfferItemClick,
                {
                    presenter.onInStoreOffersViewAllClicked()
                },
                false,
                0,
            )
            homepageInStoreOffersRecyclerView.adapter = inStoreOffersAdapter

            // Gamification gets null for the view-all callback, and setItems also clears
            // actionButtonModel, so this carousel shows no view-all button after setItems.
            gamificationAdapter = CardCarouselAdapter(
                presenter::showGamificationDetail,
                null,
                false,
                0,
            )
            homepageGamificationRecyclerView.adapter = gamificationAdapter
        }
    }

    /**
     * Shows the account-link prompt. isGoPlusLinked picks the popup2 string set when true and the
     * popup set when false, and the same flag is passed back in both presenter callbacks.
     */
    override fun setProgressVisible(isGoPlusLinked: Boolean) {
        val dialogParams = if (isGoPlusLinked) {
            ConfirmDialogParams(
                header = getString(R.string.link_airmiles_popup2_title),
                body = getString(R.string.link_airmiles_popup2_body),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(R.string.link_airmiles_popup2_link_button),
                    secondaryButtonText = getString(R.string.link_airmiles_popup2_skip_button),
                ),
            )
        } else {
            ConfirmDialogParams(
                header = getString(R.string.link_airmiles_popup_title),
                body = getString(R.string.link_airmiles_popup_body),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(R.string.link_airmiles_popup_link_button),
                    secondaryButtonText = getString(R.string.link_airmiles_popup_skip_button),
                ),
            )
        }
        // ConfirmDialogFragment receives its content as a Serializable under the "params" key;
        // every ConfirmDialogFragment in this class builds its arguments the same way.
        val dialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogParams)
            }
        }
        // activity is null once the fragment is detached; then no dialog is shown and no callback
        // can fire.
        activity?.supportFragmentManager?.let {
            dialog.show(
                it,
                object : ConfirmDialogListener {
                    // showSuccess and setRating are left empty, so only close and showError reach
                    // the presenter.
                    override fun showSuccess() {}

                    override fun close() {
                        presenter.skipAirmilesAccountLinking(isGoPlusLinked)
                    }

                    override fun setRating(position: Int, selected: Boolean) {}

                    override fun showError() {
                        presenter.airmilesNextScreen(isGoPlusLinked)
                    }
                },
            )
        }
    }

    /**
     * Removes the snackbar tagged "fr_snackbar", the tag showStatus gives its snackbar; the string
     * must match in both places for this to find it.
     */
    override fun dismissDialog() {
        val contentView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
        ShellSnackbar.dismiss(contentView, "fr_snackbar")
    }

    /**
     * home_screen_title is used as a format string with the username as its argument;
     * String.format uses the default locale.
     */
    override fun show(username: String) {
        binding.homepageTitle.text = String.format(getString(R.string.home_screen_title), username)
    }

    /**
     * Hides the airmiles sign-in card; showRetryDialog shows it again.
     */
    override fun showTutorial() = binding.homepageAirmilesSignInCard.hideView()

    /**
     * Shows homepageCAACard and binds its tap to the loyalty program preview; hideBanner hides the
     * same card.
     */
    override fun showLoyalty() {
        binding.homepageCAACard.apply {
            showView()
            setOnClick { presenter.showLoyaltyProgramPreview() }
        }
    }

    /**
     * Hides the signed-in airmiles card, which setButtonEnabled shows again.
     */
    override fun hideCards() {
        binding.homepageAirmilesSignedInCard.hideView()
    }

    /**
     * Shows homepageCAACardWithAirMilesLayout with its divider; hideError hides both, and the
     * layout's tap opens the same preview as showLoyalty's card.
     */
    override fun showIntro() {
        binding.apply {
            airmilesSignedInDivider.showView()
            homepageCAACardWithAirMilesLayout.showView()
            homepageCAACardWithAirMilesLayout.setOnClick {
                presenter.showLoyaltyProgramPreview()
            }
        }
    }

    override fun hideError() {
        binding.apply {
            homepageCAACardWithAirMilesLayout.hideView()
            airmilesSignedInDivider.hideView()
        }
    }

    /**
     * Sends only a tile-click analytics action with fixed values and changes no view.
     */
    override fun hideFuelCard() {
        loyaltyAnalytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "homescreen",
                "shellapp_tile_clickarea" to "Homepage",
                "shellapp_tile_cta" to "CAA is linked",
            ),
        )
    }

    /**
     * true plays the loader over the hidden currency info; false stops and hides the loader and
     * reveals the info again.
     */
    override fun setLocked(isLoading: Boolean) {
        with(binding.homepageFuelRewardsCurrencyTracker.binding) {
            if (isLoading) {
                currencyInfoGroup.gone()
                shellCurrencyLoader.showView()
                shellCurrencyLoader.playAnimation()
            } else {
                shellCurrencyLoader.cancelAnimation()
                shellCurrencyLoader.hideView()
                currencyInfoGroup.showView()
            }
        }
    }

    /**
     * Shows a single-button dialog for an invalid account under FilterBottomSheet.TAG. It is shown
     * without a listener, so its closing is not reported to the presenter.
     */
    override fun showDialog() {
        val dialogParams = ConfirmDialogParams(
            header = getString(R.string.loyalty_programs_caa_account_invalid_title),
            body = getString(R.string.loyalty_programs_caa_account_invalid_subtitle),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.loyalty_programs_caa_account_invalid_dismiss),
            ),
        )
        val dialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogParams)
            }
        }
        activity?.supportFragmentManager?.let { fm ->
            dialog.show(fm, FilterBottomSheet.TAG)
        }
    }

    /**
     * Makes the subtitle visible with usa_homepage_life_savings formatted around points;
     * showSpinner writes the same format string with "-" when no value is known.
     */
    override fun showCaption(points: String) {
        binding.apply {
            homepageSubtitle.showView()
            homepageSubtitle.text = String.format(getString(R.string.usa_homepage_life_savings), points)
        }
    }

    /**
     * Placeholder state for the currency tracker: points text "- -", an empty unit and mini label,
     * and the life-savings subtitle filled with "-"; showCaption and setProgress write the real
     * values into the same views.
     */
    override fun showSpinner() {
        with(binding) {
            homepageFuelRewardsCurrencyTracker.apply {
                this.binding.currencyTrackerPoints.text = "- -"
                unit = ""
                miniLabelText = ""
            }
            with(homepageSubtitle) {
                showView()
                val hintLifeSavings = getString(R.string.usa_homepage_life_savings)
                text = String.format(hintLifeSavings, "-")
            }
        }
    }

    /**
     * Sets the amount as a Float together with the cent unit, dollar unit and currency format
     * strings, which the tracker renders from.
     */
    override fun setProgress(value: Float) {
        with(binding.homepageFuelRewardsCurrencyTracker) {
            dollarAmount = value
            centUnit = getString(R.string.usa_homepage_fr_value)
            dollarUnit = getString(R.string.usa_homepage_fr_value_dollar)
            currencyFormat = getString(R.string.currency_format)
        }
    }

    /**
     * Fills the signed-out fuel rewards card from the state. A non-null tier sets the main label
     * text and its colour from mainLabelColor; a null tier sets both to null, so a label from an
     * earlier call disappears. The card's tap passes the same rewards object to
     * navigateToFuelRewardsDetail.
     */
    override fun showSheet(rewards: FuelRewardsState) {
        binding.homepageFRSignedOutCard.apply {
            rewards.tier?.let { text ->
                setMainLabelText(text)
                setMainLabelBackgroundColor(rewards.mainLabelColor)
            } ?: run {
                setMainLabelText(null)
                setMainLabelBackgroundColor(null)
            }
            setTitle(rewards.title)
            setSubtitle(rewards.subtitle)
            setMainImageResource(rewards.mainImage)
            setOnCardClickListener {
                presenter.navigateToFuelRewardsDetail(rewards)
            }
            showView()
        }
    }

    /**
     * Analytics only: records the "Sign in" tile click under the sm_loyalty context.
     */
    override fun showOther() {
        loyaltyAnalytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "sm_loyalty",
                "shellapp_tile_clickarea" to "Loyalty Air Miles unlinked Go+ linked",
                "shellapp_tile_cta" to "Sign in",
            ),
        )
    }

    /**
     * Shows both balance rows with their titles and makes the airmiles section open the info page;
     * the balances are shown exactly as the strings given.
     */
    override fun showMessage(cashBalance: String, dreamBalance: String) {
        binding.apply {
            homepageAirMilesSignedInAirMilesSection.setOnClick {
                presenter.navigateToAirmilesInfo()
            }
            homepageCashMilesText.showView()
            homepageDreamMilesText.showView()
            homepageCashMilesTitle.showView()
            homepageDreamMilesTitle.showView()
            homepageCashMilesText.text = cashBalance
            homepageDreamMilesText.text = dreamBalance
            homepageCashMilesTitle.text = resources.getText(R.string.home_air_miles_tracker_cash_miles)
            homepageDreamMilesTitle.text = resources.getText(R.string.home_air_miles_tracker_dream_miles)
        }
    }

    /**
     * Order matters: showRetryDialog first sets the sign_in text and a click that passes true,
     * then the two lines below overwrite both, so the card ends with sign_in_air_miles and a click
     * that passes false.
     */
    override fun showRetry() {
        showRetryDialog()
        binding.apply {
            airMilesSignedOutSubtitle.setText(R.string.home_loyalty_programs_card_sign_in_air_miles)
            airMilesSignedOutLayout.setOnClick {
                presenter.showAirmilesAccountSessionPage(false)
            }
        }
    }

    /**
     * Failure state of the balance rows: all four views, titles included, are set to "-" and a
     * failure snackbar is posted over the activity content view.
     */
    override fun showError() {
        binding.apply {
            homepageCashMilesText.showView()
            homepageDreamMilesText.showView()
            homepageCashMilesTitle.showView()
            homepageDreamMilesTitle.showView()
            homepageCashMilesText.text = "-"
            homepageDreamMilesText.text = "-"
            homepageCashMilesTitle.text = "-"
            homepageDreamMilesTitle.text = "-"
        }
        val contentView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
        // The trailing lambda configures nothing, so this snackbar keeps ShellSnackbar's default
        // settings.
        ShellSnackbar.make(
            contentView,
            getString(R.string.home_air_miles_tracker_fail_snackbar),
        ) {}.show(null)
    }

    /**
     * Shows the subtitle and the sign-in card with the generic sign-in text; its tap passes true
     * to showAirmilesAccountSessionPage, while showRetry and showOverlay pass false.
     */
    override fun showRetryDialog() {
        binding.apply {
            homepageSubtitle.showView()
            homepageAirmilesSignInCard.showView()
            airMilesSignedOutSubtitle.setText(R.string.home_loyalty_programs_card_sign_in)
            airMilesSignedOutLayout.setOnClick {
                presenter.showAirmilesAccountSessionPage(true)
            }
        }
    }

    /**
     * Resets the currency tracker to a neutral state: no mini label, no unit, zero points and the
     * pale grey divider that showFuelDetails also uses for every tier except GOLD.
     */
    override fun hideFuelStatus() {
        binding.homepageFuelRewardsCurrencyTracker.apply {
            miniLabelText = ""
            dividerColorRes = R.color.paleGrey
            unit = ""
            points = 0
        }
    }

    /**
     * Analytics only: records the link-prompt screen state under sm_loyalty.
     */
    override fun hideSection() {
        loyaltyAnalytics.trackState(
            "Loyalty Air Miles Link prompt",
            mapOf("shellapp_cvp" to "sm_loyalty"),
        )
    }

    /**
     * The click area is the state name hideSection records; tileAction is passed through unchanged
     * as the CTA value.
     */
    override fun showSnack(tileAction: String) {
        loyaltyAnalytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "sm_loyalty",
                "shellapp_tile_clickarea" to "Loyalty Air Miles Link prompt",
                "shellapp_tile_cta" to tileAction,
            ),
        )
    }

    /**
     * Records the Homepage state with "none" for reward type, points-for-cash and scheme;
     * showDivider sends the identical payload through homeSubViewModel instead of analytics.
     */
    override fun showEmpty() {
        analytics.trackState(
            "Homepage",
            mapOf(
                "shellapp_cvp" to "homescreen",
                "shellapp_loyalty_rewardType" to "none",
                "shellapp_loyalty_pointsforcash" to "none",
                "shellapp_loyaltyScheme" to "none",
            ),
        )
    }

    /**
     * Homepage state where points is sent unchanged as the points-for-cash value.
     */
    override fun showToast(points: String) {
        loyaltyAnalytics.trackState(
            "Homepage",
            mapOf(
                "shellapp_cvp" to "homescreen",
                "shellapp_loyalty_rewardType" to "Cash Miles",
                "shellapp_loyaltyScheme" to "Air Miles",
                "shellapp_loyalty_pointsforcash" to points,
            ),
        )
    }

    /**
     * Maps the tier before tracking: GOLD gives "gold status", SILVER "silver status", PLATINUM
     * "platinum status", and null or any other value "no status". pointsForCash is passed through
     * unchanged.
     */
    override fun showFuelStatus(
        rewards: FuelRewardsStatusViewModel?,
        pointsForCash: String,
    ) {
        val customerType = when (rewards) {
            FuelRewardsStatusViewModel.GOLD -> "gold status"
            FuelRewardsStatusViewModel.SILVER -> "silver status"
            FuelRewardsStatusViewModel.PLATINUM -> "platinum status"
            else -> "no status"
        }
        analytics.trackState(
            "Homepage",
            mapOf(
                "shellapp_cvp" to "homescreen",
                "shellapp_loyalty_rewardType" to "Lifetime savings",
                "shellapp_loyaltyScheme" to "FR",
                "shellapp_loyalty_pointsforcash" to pointsForCash,
                "shellapp_customertype" to customerType,
            ),
        )
    }

    /**
     * Confirms an existing link: the body string depends on isUserLoggedIn and receives airmilesId
     * as its format argument.
     */
    override fun showBadge(
        airmilesId: String,
        isUserLoggedIn: Boolean,
    ) {
        val bodyResId =
            if (isUserLoggedIn) {
                R.string.loyalty_airmiles_linked_prompt_logged_in_body
            } else {
                R.string.loyalty_airmiles_linked_prompt_app_open_body
            }
        val dialogParams = ConfirmDialogParams(
            header = getString(R.string.loyalty_airmiles_linked_prompt_title),
            body = String.format(
                getString(bodyResId),
                airmilesId,
            ),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.loyalty_airmiles_linked_prompt_ok_button),
            ),
        )
        val dialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogParams)
            }
        }
        // Only showError is forwarded, to onAirmilesLinkedOk; close and the other callbacks do
        // nothing, so a close does not reach the presenter.
        activity?.supportFragmentManager?.let { fm ->
            dialog.show(
                fm,
                object : ConfirmDialogListener {
                    override fun showSuccess() {}

                    override fun close() {}

                    override fun setRating(position: Int, selected: Boolean) {}

                    override fun showError() {
                        presenter.onAirmilesLinkedOk()
                    }
                },
            )
        }
    }

    override fun showNoNetwork() {
        loyaltyAnalytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "homescreen",
                "shellapp_tile_clickarea" to "Homepage",
                "shellapp_tile_cta" to "Air Miles info",
            ),
        )
    }

    /**
     * Hides the local offers container that showLoading and showPage show.
     */
    override fun showPurchaseSuccess() {
        binding.homepageLocalOffersContainer.hideView()
    }

    /**
     * Shows homepageActivateLocalOffersCard, whose tap calls onEnableLocationClicked; showSummary
     * hides it.
     */
    override fun hideLoading() {
        binding.homepageActivateLocalOffersCard.apply {
            showView()
            setOnClick {
                presenter.onEnableLocationClicked()
            }
        }
    }

    /**
     * Fills the in-store carousel: pointBalance is the title's format argument, the view-all
     * button appears only when isLoggedIn is true, and the container is shown after the items are
     * set. The other fill methods follow the same steps.
     */
    override fun showCards(
        pointBalance: Int,
        offers: List<ModularCardViewModel>,
        isLoggedIn: Boolean,
    ) {
        binding.apply {
            homepageInStoreOffersTitle.text = String.format(
                getString(R.string.offers_instore_offers_title),
                pointBalance,
            )

            setViewAllEnabled(inStoreOffersAdapter, isLoggedIn)
            inStoreOffersAdapter.setItems(offers)
            homepageInStoreOffersContainer.showView()
        }
    }

    /**
     * Same fill steps for the local carousel; pPoints is the title's format argument.
     */
    override fun showPage(
        pPoints: Int,
        offers: ArrayList<ModularCardViewModel>,
        isLoggedIn: Boolean,
    ) {
        binding.apply {
            homepageLocalOffersTitle.text = String.format(
                getString(R.string.offers_local_offers_title),
                pPoints,
            )
            setViewAllEnabled(localOffersAdapter, isLoggedIn)
            localOffersAdapter.setItems(offers)
            homepageLocalOffersContainer.showView()
        }
    }

    /**
     * Same fill steps for the personal carousel.
     */
    override fun showOffers(
        pointBalance: Int,
        offers: List<ModularCardViewModel>,
        isLoggedIn: Boolean,
    ) {
        binding.apply {
            homepagePersonalOffersTitle.text = String.format(
                getString(R.string.offers_personal_offers_title),
                pointBalance,
            )

            setViewAllEnabled(personalOffersAdapter, isLoggedIn)
            personalOffersAdapter.setItems(offers)
            homepagePersonalOffersContainer.showView()
        }
    }

    /**
     * Loading state of the in-store carousel: the container is shown and the adapter gets
     * placeholders through the static showPlaceholders; showCards fills the same adapter with real
     * items.
     */
    override fun showSection() {
        binding.homepageInStoreOffersContainer.showView()
        CardCarouselAdapter.showPlaceholders(inStoreOffersAdapter)
    }

    /**
     * Same fill steps for news and products; pol is the title's format argument.
     */
    override fun showList(
        pol: Int,
        newsAndProductsList: List<ModularCardViewModel>,
        isLoggedIn: Boolean,
    ) {
        binding.apply {
            homepageNewsAndProductsTitle.text = String.format(
                getString(R.string.offers_news_products_title),
                pol,
            )

            setViewAllEnabled(newsAndProductsAdapter, isLoggedIn)
            newsAndProductsAdapter.setItems(newsAndProductsList)
            homepageNewsAndProductsContainer.showView()
        }
    }

    /**
     * Hides the personal carousel container that showOffers shows.
     */
    override fun showRewards() = binding.homepagePersonalOffersContainer.hideView()

    /**
     * Placeholder state for the non-FR carousel, which showGrid fills.
     */
    override fun showEmptyState() {
        binding.homepageNonFROffersContainer.showView()
        CardCarouselAdapter.showPlaceholders(nonFROffersAdapter)
    }

    /**
     * Placeholder state for the national carousel, which updateCards fills.
     */
    override fun showBanner() {
        binding.homepageNationalOffersContainer.showView()
        CardCarouselAdapter.showPlaceholders(nationalOffersAdapter)
    }

    /**
     * Placeholder state for the news and products carousel, which showList fills.
     */
    override fun showConfirm() {
        binding.homepageNewsAndProductsContainer.showView()
        CardCarouselAdapter.showPlaceholders(newsAndProductsAdapter)
    }

    override fun showDivider() {
        homeSubViewModel.trackState(
            "Homepage",
            mapOf(
                "shellapp_cvp" to "homescreen",
                "shellapp_loyalty_rewardType" to "none",
                "shellapp_loyalty_pointsforcash" to "none",
                "shellapp_loyaltyScheme" to "none",
            ),
        )
    }

    /**
     * Hides the card that hideLoading shows.
     */
    override fun showSummary() = binding.homepageActivateLocalOffersCard.hideView()

    /**
     * Same fill steps for the national carousel.
     */
    override fun updateCards(
        pointBalance: Int,
        offers: List<ModularCardViewModel>,
        isLoggedIn: Boolean,
    ) {
        binding.apply {
            homepageNationalOffersTitle.text = String.format(
                getString(R.string.offers_national_offers_title),
                pointBalance,
            )

            setViewAllEnabled(nationalOffersAdapter, isLoggedIn)
            nationalOffersAdapter.setItems(offers)
            homepageNationalOffersContainer.showView()
        }
    }

    /**
     * Hides the in-store container; hideFuelDetails hides the non-FR one.
     */
    override fun hideProgress() = binding.homepageInStoreOffersContainer.hideView()

    override fun hideFuelDetails() = binding.homepageNonFROffersContainer.hideView()

    /**
     * Items are set and the container shown, then actionButtonModel is cleared and
     * notifyDataSetChanged redraws the list without a view-all button. showPromo hides this
     * container.
     */
    override fun setItems(offerList: ArrayList<ModularCardViewModel>) {
        gamificationAdapter.setItems(offerList)
        binding.homepageGamificationContainer.showView()
        gamificationAdapter.actionButtonModel = null
        gamificationAdapter.notifyDataSetChanged()
    }

    override fun hideCarousel() = binding.homepageNewsAndProductsContainer.hideView()

    /**
     * When the fragment is detached, context is null and this reports false rather than throwing.
     * The presenter sends it with the Air Miles sync as the device's notification permission.
     */
    override fun isReady(): Boolean {
        context?.let {
            return NotificationManagerCompat.from(it).areNotificationsEnabled()
        }
        return false
    }

    /**
     * Applies tier styling to the currency tracker. PLATINUM and SILVER get pale grey dividers
     * with their own gradients, GOLD gets yellow; null or any other tier empties the label text
     * and sets pale grey but leaves miniLabelBackgroundColor as an earlier call set it.
     */
    override fun showFuelDetails(fuelRewardsTier: FuelRewardsStatusViewModel?) {
        binding.homepageFuelRewardsCurrencyTracker.apply {
            when (fuelRewardsTier) {
                FuelRewardsStatusViewModel.PLATINUM -> {
                    miniLabelText = getString(R.string.usa_homepage_fr_platinum_status)
                    miniLabelBackgroundColor = ShellLabel.LabelBackgroundColor.PLATINUM_GRADIENT
                    dividerColorRes = R.color.paleGrey
                }

                FuelRewardsStatusViewModel.GOLD -> {
                    miniLabelText = getString(R.string.usa_homepage_fr_gold_status)
                    miniLabelBackgroundColor = ShellLabel.LabelBackgroundColor.YELLOW_GRADIENT
                    dividerColorRes = R.color.yellow
                }

                FuelRewardsStatusViewModel.SILVER -> {
                    miniLabelText = getString(R.string.usa_homepage_fr_silver_status)
                    miniLabelBackgroundColor = ShellLabel.LabelBackgroundColor.SILVER_GRADIENT
                    dividerColorRes = R.color.paleGrey
                }

                else -> {
                    miniLabelText = ""
                    dividerColorRes = R.color.paleGrey
                }
            }
        }
    }

    /**
     * Analytics only, forwarded to trackMessageInbox.
     */
    override fun showHelp() {
        homeSubViewModel.trackMessageInbox()
    }

    /**
     * Same tier-to-text mapping as showFuelStatus, sent as the CTA of a Homepage tile click; this
     * payload has no shellapp_cvp key.
     */
    override fun showFuelCard(fuelRewardsTierViewModel: FuelRewardsStatusViewModel) {
        val action = when (fuelRewardsTierViewModel) {
            FuelRewardsStatusViewModel.GOLD -> "gold status"
            FuelRewardsStatusViewModel.SILVER -> "silver status"
            FuelRewardsStatusViewModel.PLATINUM -> "platinum status"
            else -> "no status"
        }
        analytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Homepage",
                "shellapp_tile_cta" to action,
            ),
        )
    }

    /**
     * Turns the view-all button on or off for one carousel: true sets a SeeMoreButtonViewModel
     * with the view-all text and fixed colours, false sets null. notifyDataSetChanged then rebinds
     * the whole list so the change shows at once. The six fill methods pass their isLoggedIn here.
     */
    fun setViewAllEnabled(
        adapter: CardCarouselAdapter,
        visible: Boolean,
    ) {
        adapter.actionButtonModel =
            if (visible) {
                SeeMoreButtonViewModel(
                    getString(R.string.loyalty_offers_view_all_button),
                    ShellTextView.TextViewColor.VERY_DARK_GREY,
                    ShellActionButton.Color.SHELL_DARK_BLUE,
                )
            } else {
                null
            }
        adapter.notifyDataSetChanged()
    }

    /**
     * Posts the fuel rewards snackbar over the activity content view with a 92 dp margin converted
     * to pixels, duration -1 and the tag "fr_snackbar" that dismissDialog looks for; its action
     * button calls navigateFromSnackbar.
     */
    override fun showStatus() {
        val contentView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
        ShellSnackbar.make(
            contentView,
            getString(R.string.usa_homepage_fr_snackbar_body),
        ) {
            it.setMargin(DimenUtils.dpToPx(92).toInt())
            it.setDuration(-1)
            it.setViewTag("fr_snackbar")
            it.setActionButton(getString(R.string.usa_homepage_fr_snackbar_button)) {
                presenter.navigateFromSnackbar()
            }
        }.show(null)
    }

    /**
     * Hides the fuel rewards container; showFuelReward shows it again.
     */
    override fun hideIntro() = binding.homepageFuelRewardsContainer.hideView()

    /**
     * Analytics only, forwarded to trackOpen.
     */
    override fun showAd() = homeSubViewModel.trackOpen()

    /**
     * Builds the location prompt from info: the confirm action passes info to navigateToSettings
     * and the reject action passes it to onLocationDialogDismissed. Nothing is shown when the
     * fragment is detached.
     */
    override fun showLink(info: LocationPromptContent) {
        val dialog = DialogComponent().createDialog(
            info,
            labelColor = ShellPrimaryButton.ButtonType.YELLOW,
            doAction = { presenter.navigateToSettings(info) },
            rejectAction = { presenter.onLocationDialogDismissed(info) },
        )
        activity?.supportFragmentManager?.let {
            dialog.show(it, FilterBottomSheet.TAG)
        }
    }

    /**
     * shouldSkipLocationSetup chooses the click area: false gives "Location Permission Dialog",
     * true gives "Precise_Location_Prompt"; setCheckedState uses the same two names as screen
     * states.
     */
    override fun showTitle(
        tileAction: String,
        shouldSkipLocationSetup: Boolean,
    ) {
        offersAnalytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "homepage",
                "shellapp_tile_clickarea" to if (!shouldSkipLocationSetup) {
                    "Location Permission Dialog"
                } else {
                    "Precise_Location_Prompt"
                },
                "shellapp_tile_cta" to tileAction,
            ),
        )
    }

    override fun setCheckedState(shouldSkipLocationSetup: Boolean) {
        offersAnalytics.trackState(
            if (!shouldSkipLocationSetup) {
                "Location Permission Dialog"
            } else {
                "Precise_Location_Prompt"
            },
            mapOf(
                "shellapp_cvp" to "homepage",
            ),
        )
    }

    /**
     * Offer events go straight to offersAnalytics: showTag for a tile, filterOffers for a
     * carousel's view-all and showCode for a CTA.
     */
    override fun showTag(offerName: String) {
        offersAnalytics.trackOfferTileClick(offerName)
    }

    /**
     * The session of the home's analytics (its session id).
     */
    override fun getUserId() = homeSubViewModel.getScreenName()

    override fun showFuelReward() = binding.homepageFuelRewardsContainer.showView()

    /**
     * Handles two request codes and ignores all other results. Request 3212 is handled only when
     * the result equals LoyaltyProgramWebViewActivity.DEFAULT_RESULT_CODE.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Declared as a nullable var outside the lambda because it is assigned inside
        // data?.extras?.let.
        var loyaltyProgramUnlinked: LoyaltyProgramType? = null
        // Request 111 with RESULT_OK is the unlink flow returning successfully. Only then is the
        // unlinked program type read from the extras.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // From API 33 the class-typed getSerializable overload is used; earlier versions use
            // the untyped call with a safe cast, so a value of another type becomes null.
            data?.extras?.let { extras ->
                loyaltyProgramUnlinked =
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getSerializable("loyalty_program_unlink_success", LoyaltyProgramType::class.java)
                    } else {
                        extras.getSerializable("loyalty_program_unlink_success") as? LoyaltyProgramType
                    }
            }
            // ?.let reads the var once, since a var captured and changed in a lambda cannot be
            // smart-cast; with no extras or no program type nothing happens.
            loyaltyProgramUnlinked?.let {
                presenter.showAccountUnlinkedSuccessfully(it)
            }
        } else if (requestCode == 3212 && resultCode == LoyaltyProgramWebViewActivity.DEFAULT_RESULT_CODE) {
            // The id goes with true to airmilesMIdUnlinked; a missing "airmiles_session_m_id"
            // string skips the call.
            data?.extras?.getString("airmiles_session_m_id")?.let {
                presenter.airmilesMIdUnlinked(true, it)
            }
        }
    }

    /**
     * Only above API 30 (R) does this ask the activity's permission view model whether a rationale
     * is due for coarse location under request code 2020; lower versions always return false. The
     * host must be a BaseActivity, or the cast throws.
     */
    override fun isLoggedIn(): Boolean {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            (activity as BaseActivity).requirePermissionViewModel()
                .shouldShowRationale(2020, "android.permission.ACCESS_COARSE_LOCATION")
        } else {
            false
        }
    }

    /**
     * The three permission callbacks ignore requestCode and the permission array and map granted,
     * rationale-required and denied to the three presenter location methods.
     */
    override fun onPermissionsGranted(
        requestCode: Int,
        permission: Array<out String>,
    ) {
        presenter.onLocationPermissionGranted()
    }

    override fun onRationaleRequired(
        requestCode: Int,
        permission: Array<out String>,
    ) {
        presenter.onLocationPermissionPermanentlyDenied()
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        permission: Array<out String>,
    ) {
        presenter.onLocationPermissionDenied()
    }

    /**
     * Creates a new PermissionViewModel through Koin with this fragment and the activity, stores
     * it on the activity, then calls its onPermissionsGranted with code 2020 and fine and coarse
     * location. The host must be a BaseActivity, or the casts throw.
     */
    override fun hideBadge() {
        val baseActivity = activity as BaseActivity
        baseActivity.permissionViewModel = get<PermissionViewModel> {
            parametersOf(this, activity as BaseActivity)
        }
        (activity as BaseActivity).requirePermissionViewModel().onPermissionsGranted(
            2020,
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
        )
    }

    /**
     * Analytics only through loyaltyAnalytics: hideRetry records a tile click, and hidePage,
     * hideSheet, hideOverlay and hidePaywall record screen states.
     */
    override fun hideRetry() {
        loyaltyAnalytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "sm_loyalty",
                "shellapp_tile_clickarea" to "Loyalty Air Miles Go+ unlinked",
                "shellapp_tile_cta" to "Sign in",
            ),
        )
    }

    override fun hidePage() {
        loyaltyAnalytics.trackState(
            "Loyalty Air Miles Go+ unlinked",
            mapOf("shellapp_cvp" to "sm_loyalty"),
        )
    }

    override fun hideSheet() {
        loyaltyAnalytics.trackState(
            "loyalty_caa_invalid_account_prompt",
            mapOf("shellapp_cvp" to "homescreen"),
        )
    }

    override fun hideOverlay() {
        loyaltyAnalytics.trackState(
            "Loyalty Air Miles unlinked Go+ linked",
            mapOf("shellapp_cvp" to "sm_loyalty"),
        )
    }

    override fun hideHelp() {
        loyaltyAnalytics.trackState(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "sm_loyalty",
                "shellapp_tile_clickarea" to "Loyalty Air Miles already linked",
                "shellapp_tile_cta" to "Ok, got it",
            ),
        )
    }

    /**
     * Location prompt tile click, sent without a shellapp_cvp entry.
     */
    override fun hideDivider() {
        offersAnalytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "homepage",
                "shellapp_tile_cta" to "location prompt",
            ),
        )
    }

    override fun hidePaywall() {
        loyaltyAnalytics.trackState(
            "Loyalty Air Miles already linked",
            mapOf("shellapp_cvp" to "sm_loyalty"),
        )
    }

    override fun filterOffers(offerType: OffersAnalytics.OfferType) {
        offersAnalytics.trackCarouselViewAll(offerType)
    }

    override fun showCode(offerTag: String) {
        offersAnalytics.trackOfferCtaClick(offerTag)
    }

    /**
     * true shows the layout and sets the switch listener, which calls enablePushNotification only
     * when the switch becomes checked; unchecking does nothing. false hides the layout but leaves
     * any earlier listener attached.
     */
    override fun setSwitch(show: Boolean) {
        if (show) {
            binding.evImageLayout.showView()
            binding.evSwitch.setOnCheckedChangeAndAnimationFinishedListener { isChecked ->
                if (isChecked) {
                    presenter.enablePushNotification()
                }
            }
        } else {
            binding.evImageLayout.hideView()
        }
    }

    /**
     * Passes the view model straight to the continuity details tracker.
     */
    override fun trackEvent(viewModel: ShellModularTrackerViewModel) {
        binding.homepageFuelRewardsContinuityDetailsTracker.setUpWithViewModel(viewModel)
    }

    override fun showPromo() {
        binding.homepageGamificationContainer.hideView()
    }

    /**
     * The dialog's texts and closeability come from the view model, with a yellow primary button.
     * Both callbacks call onClickWashAway with the same subscriptionStatus: showError passes true,
     * close passes false.
     */
    override fun showSubscription(
        cancelSubscription: SubscriptionPopUpDialogViewModel,
        subscriptionStatus: UsPaymentsCarWashUserSubscriptionItemStatus,
    ) {
        val dialogParams = ConfirmDialogParams(
            header = cancelSubscription.title,
            body = cancelSubscription.body,
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = cancelSubscription.primaryButtonText,
                primaryButtonType = ShellPrimaryButton.ButtonType.YELLOW,
                secondaryButtonText = cancelSubscription.secondaryButtonText,
            ),
            isCloseable = cancelSubscription.isDismissible,
        )
        val dialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogParams)
            }
        }
        activity?.supportFragmentManager?.let { fm ->
            dialog.show(
                fm,
                object : ConfirmDialogListener {
                    override fun showSuccess() {}

                    override fun showError() {
                        presenter.onClickWashAway(true, subscriptionStatus)
                    }

                    override fun setRating(position: Int, selected: Boolean) {}

                    override fun close() {
                        presenter.onClickWashAway(false, subscriptionStatus)
                    }
                },
            )
        }
    }

    /**
     * Hides the non-FR carousel and the signed-out fuel rewards card together.
     */
    override fun hideFooter() {
        binding.apply {
            homepageNonFROffersContainer.hideView()
            homepageFRSignedOutCard.hideView()
        }
    }

    /**
     * The subtitle is always made visible; show only decides whether its shimmer starts or stops.
     */
    override fun setRefreshing(show: Boolean) {
        binding.apply {
            homepageSubtitle.showView()
            if (show) {
                homepageSubtitle.startShimmer()
            } else {
                homepageSubtitle.stopShimmer()
            }
        }
    }

    /**
     * Shows the subtitle and the airmiles container; nothing else on the home screen changes here.
     */
    override fun showPaywall() {
        binding.homepageSubtitle.showView()
        binding.homepageAirmilesContainer.showView()
    }

    /**
     * showFooter and showFooterMessage differ only in the subtitle string: returning user versus
     * new user.
     */
    override fun showFooter() {
        binding.homepageSubtitle.showView()
        binding.homepageSubtitle.text = resources.getString(R.string.homepage_returning_user_subtitle)
    }

    override fun showFooterMessage() {
        binding.homepageSubtitle.showView()
        binding.homepageSubtitle.text = resources.getString(R.string.homepage_new_user_subtitle)
    }

    /**
     * Hides the inbox icon that setVisibilityFlag shows.
     */
    override fun refresh() {
        binding.shellInboxIcon.hideView()
    }

    /**
     * Shows the inbox icon, binds it to showInbox and picks the notification image when
     * hasNewMessages is true, the plain message image otherwise.
     */
    override fun setVisibilityFlag(hasNewMessages: Boolean) {
        binding.shellInboxIcon.apply {
            showView()
            setOnClick {
                presenter.showInbox()
            }
            if (hasNewMessages) {
                setImageResource(R.drawable.ic_message_notification)
            } else {
                setImageResource(R.drawable.ic_message)
            }
        }
    }

    /**
     * Fuel rewards link prompt; as in showBadge, only showError reaches the presenter, here as
     * onLinkFuelRewardsConfirmed.
     */
    override fun showDetails() {
        val dialogParams = ConfirmDialogParams(
            header = getString(R.string.home_link_fr_popup_title),
            body = getString(R.string.home_link_fr_popup_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.home_link_fr_popup_link_button),
                secondaryButtonText = getString(R.string.home_link_fr_popup_skip_button),
            ),
        )
        val dialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogParams)
            }
        }
        activity?.supportFragmentManager?.let { fm ->
            dialog.show(
                fm,
                object : ConfirmDialogListener {
                    override fun showSuccess() {}

                    override fun close() {}

                    override fun setRating(position: Int, selected: Boolean) {}

                    override fun showError() {
                        presenter.onLinkFuelRewardsConfirmed()
                    }
                },
            )
        }
    }

    // Reads the flag passed with the "data" extra of the hosting activity's intent
    override fun hasCards(): Boolean {
        // This returns true only when the launching intent carries a HomeExtras under "data"
        // whose launchFlag is set. No extras, a missing key or another type all give false.
        val extras = requireActivity().intent.extras
        if (extras != null) {
            val launchData =
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getSerializable("data", HomeExtras::class.java)
                } else {
                    extras.getSerializable("data") as? HomeExtras
                }
            if (launchData != null) {
                // The result is the isFirstTimeInHome field of the HomeExtras.
                return launchData.isFirstTimeInHome
            }
        }
        return false
    }

    override fun hideBanner() {
        binding.homepageCAACard.hideView()
    }

    /**
     * This always shows the signed-in card and its four balance views; isLoading only decides
     * whether their shimmer starts or stops.
     */
    override fun setButtonEnabled(isLoading: Boolean) {
        binding.apply {
            homepageAirmilesSignedInCard.showView()
            homepageCashMilesText.showView()
            homepageDreamMilesText.showView()
            homepageCashMilesTitle.showView()
            homepageDreamMilesTitle.showView()
            if (isLoading) {
                homepageCashMilesText.startShimmer()
                homepageDreamMilesText.startShimmer()
                homepageCashMilesTitle.startShimmer()
                homepageDreamMilesTitle.startShimmer()
            } else {
                homepageCashMilesText.stopShimmer()
                homepageDreamMilesText.stopShimmer()
                homepageCashMilesTitle.stopShimmer()
                homepageDreamMilesTitle.stopShimmer()
            }
        }
    }

    /**
     * Analytics only: records the Link Fuel Rewards tile click through analytics.
     */
    override fun clearCards() {
        analytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "homescreen",
                "shellapp_tile_clickarea" to "Homepage",
                "shellapp_tile_cta" to "Link Fuel Rewards",
            ),
        )
    }

    /**
     * Shows the gamification container and its single modular card with the given view model; the
     * card's tap calls onGamificationCardClicked without the card. showCarousel hides the
     * container.
     */
    override fun addCard(card: ModularCardViewModel) {
        binding.homepageCanadaGamificationContainer.showView()
        binding.homepageCanadaGamificationCardModular.apply {
            showView()
            setViewModel(card)
            setOnCardClickListener {
                presenter.onGamificationCardClicked()
            }
        }
    }

    override fun showLoading() {
        binding.homepageLocalOffersContainer.showView()
        CardCarouselAdapter.showPlaceholders(localOffersAdapter)
    }

    /**
     * LoyaltyProgramType.CAA selects the CAA unlink message, and any other type falls back to the
     * airmiles message; the snackbar takes the text resource directly.
     */
    override fun showLoyaltyType(type: LoyaltyProgramType) {
        val messageResId = when (type) {
            LoyaltyProgramType.CAA -> R.string.loyalty_programs_unlink_caa_success_snackbar
            else -> R.string.loyalty_programs_unlink_airmiles_success_snackbar
        }
        val contentView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
        ShellSnackbar.makeWithTextRes(contentView, messageResId).show(null)
    }

    override fun showCarousel() {
        binding.homepageCanadaGamificationContainer.hideView()
    }

    /**
     * Same fill steps for the non-FR carousel, titled from offers_no_offers_title with
     * pointBalance.
     */
    override fun showGrid(
        pointBalance: Int,
        offers: List<ModularCardViewModel>,
        isLoggedIn: Boolean,
    ) {
        binding.apply {
            homepageNonFROffersTitle.text = String.format(
                getString(R.string.offers_no_offers_title),
                pointBalance,
            )

            setViewAllEnabled(nonFROffersAdapter, isLoggedIn)
            nonFROffersAdapter.setItems(offers)
            homepageNonFROffersContainer.showView()
        }
    }

    /**
     * Hides the national carousel that updateCards fills.
     */
    override fun showSpinnerDone() {
        binding.homepageNationalOffersContainer.hideView()
    }

    /**
     * Relink prompt: close calls onRelinkAirMilesSkipped and showError opens the session page with
     * false; the secondary text reuses the link popup's skip string.
     */
    override fun showOverlay() {
        val dialogParams = ConfirmDialogParams(
            header = getString(R.string.relink_airmiles_popup_title),
            body = getString(R.string.relink_airmiles_popup_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.relink_airmiles_popup_link_button),
                secondaryButtonText = getString(R.string.link_airmiles_popup_skip_button),
            ),
        )
        val dialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogParams)
            }
        }
        activity?.supportFragmentManager?.let { fm ->
            dialog.show(
                fm,
                object : ConfirmDialogListener {
                    override fun showSuccess() {}

                    override fun close() {
                        presenter.onRelinkAirMilesSkipped()
                    }

                    override fun setRating(position: Int, selected: Boolean) {}

                    override fun showError() {
                        presenter.showAirmilesAccountSessionPage(false)
                    }
                },
            )
        }
    }
}
