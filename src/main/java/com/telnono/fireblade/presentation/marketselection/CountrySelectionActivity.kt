/*
 * Shows a list of countries and passes each tap to a presenter taken from the Koin scope, which
 * then drives this activity through its view callbacks. Those callbacks refill the list, change
 * the title and top bar, open a confirmation dialog whose answer goes back to the presenter, or
 * send analytics events to the tracker. The binding, presenter and tracker are created lazily on
 * first use. The adapter is only set in onCreate, so list updates must come after it. Back presses
 * and the top bar's navigation icon can both end in finish.
 */
package com.telnono.fireblade.presentation.marketselection

import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.presentation.analytics.AnalyticsAuthenticationState
import com.shell.sitibv.motorist.america.R
import unnamed.AnalyticsTrackerImpl
import unnamed.BaseActivity2
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmDialogListener
import unnamed.ConfirmDialogParams
import unnamed.CountrySelectionAdapter
import unnamed.CountrySelectionParams
import unnamed.CountrySelectionBinding
import unnamed.CountrySelectionPresenter
import unnamed.CountrySelectionView
import unnamed.CountryViewModel
import unnamed.KoinComponentHelper
import unnamed.parametersOf

/**
 * Activity to select a country.
 */
class CountrySelectionActivity : BaseActivity2(), CountrySelectionView {

    // Presenter resolved from the Koin scope, receiving this activity as its parameter
    override fun getPresenter(): CountrySelectionPresenter = presenter

    /**
     * A private val named presenter would get a JVM getter called getPresenter, which clashes with
     * the overridden getPresenter above; renaming the getter lets both exist.
     */
    @get:JvmName("presenterValue")
    private val presenter: CountrySelectionPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinComponentHelper.getKoinScope(this).get(CountrySelectionPresenter::class, null) { parametersOf(this) }
    }

    private val analyticsTracker: AnalyticsTrackerImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinComponentHelper.getKoinScope(this).get(AnalyticsTrackerImpl::class, null, null)
    }

    /**
     * Assigned in onCreate; calling showItems before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countrySelectionAdapter: CountrySelectionAdapter

    /**
     * Inflated on first access, which onCreate triggers through setContentView; unlike the two
     * lazy values above, it uses no locking.
     */
    private val binding: CountrySelectionBinding by lazy(LazyThreadSafetyMode.NONE) {
        CountrySelectionBinding.inflate(layoutInflater)
    }

    /**
     * @suppress
     */
    override fun getArgs(): CountrySelectionParams? {
        // Returns null when the activity was started without extras or when "data" is absent or
        // not a CountrySelectionParams.
        val extras = intent.extras ?: return null
        // From API 33 the typed overload is used; older versions use the untyped call with a safe
        // cast, so a value of any other type also gives null.
        return if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", CountrySelectionParams::class.java)
        } else {
            extras.getSerializable("data") as? CountrySelectionParams
        }
    }

    /**
     * @suppress
     */
    override fun onBackPressed() {
        // With no selected market state the screen is left. With a state and a pending logout,
        // showError is called on mainView. With a state but no pending logout nothing happens,
        // because the if yields Unit and the elvis branch is skipped.
        presenter.selectedMarketState?.let {
            if (presenter.logoutPending) {
                presenter.mainView.showError()
            }
        } ?: presenter.mainView.showError()
    }

    /**
     * @suppress
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.countrySelectionTopBar.apply {
            // Hands the recycler view to the top bar so it can react to the list's scrolling.
            attachScrollListener(binding.countrySelectionRecyclerView, null)
            setNavigationClickListener {
                showError()
            }
        }
        // Each tap passes the tapped item's type straight to presenter.navigate.
        countrySelectionAdapter = CountrySelectionAdapter { type ->
            presenter.navigate(type)
        }

        binding.countrySelectionRecyclerView.adapter = countrySelectionAdapter
    }

    /**
     * @suppress
     */
    override fun showItems(items: List<CountryViewModel>) {
        // Copies each view model, so the adapter holds its own instances rather than the caller's.
        val countries = items.map { country -> country.copy() }
        countrySelectionAdapter.countries = countries
        // The adapter's countries and items are both replaced, and then the whole list is redrawn.
        countrySelectionAdapter.items.clear()
        countrySelectionAdapter.items.addAll(countries.toMutableList())
        countrySelectionAdapter.notifyDataSetChanged()
    }

    /**
     * @suppress
     */
    override fun navigateBack() {
        // Only restyles the title; it does not leave the screen.
        binding.countrySelectionTitle.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
    }

    /**
     * @suppress
     */
    override fun showEmptyState() {
        // Hides the navigation icon and shows the first-time title.
        binding.countrySelectionTopBar.navigationIcon = ShellTopBar.NavigationOption.NONE
        binding.countrySelectionTitle.text = getString(R.string.welcome_sign_in_market_selection_title_first_time)
    }

    /**
     * @suppress
     */
    override fun showTitle(countryCode: String) {
        val screen = "Welcome_manual_country_selection"
        // The match is exact and case-sensitive: "us" gives "USA" and "ca" gives "Canada", while
        // "US" or "fr" give "Unknown".
        val mId = when (countryCode) {
            "us" -> "USA"
            "ca" -> "Canada"
            else -> "Unknown"
        }
        analyticsTracker.trackEvent(
            "shellapp_changecountry_click", mapOf(
                "shellapp_market" to mId,
                "shellapp_tile_clickarea" to screen
            )
        )
    }

    /**
     * @suppress
     */
    override fun showMessage(userId: String) {
        // Records the user as logged out before sending the sign-out prompt event.
        analyticsTracker.trackUser(
            userId, AnalyticsAuthenticationState.LOGGED_OUT
        )
        analyticsTracker.trackEvent(
            "shellapp_marketselect_prompt", mapOf(
                "shellapp_tile_cta" to "sign_out",
                "shellapp_tile_clickarea" to "Welcome_manual_country_selection"
            )
        )
    }

    /**
     * @suppress
     */
    override fun clearItems() {
        // Only records a screen view with no extra properties; the list itself is left unchanged.
        analyticsTracker.trackScreen("Welcome_manual_country_selection", mapOf())
    }

    /**
     * @suppress
     */
    override fun updateItem(country: CountryViewModel, isPreviousMarket: Boolean) {
        // The dialog gets these params from its arguments under "params". The primary button is
        // teal when isPreviousMarket is true and yellow otherwise.
        val params = ConfirmDialogParams(
            header = getString(R.string.profile_details_settings_market_dialog_title),
            body = getString(R.string.profile_details_settings_market_dialog_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.profile_details_settings_market_dialog_button),
                primaryButtonType = if (isPreviousMarket) ShellPrimaryButton.ButtonType.TEAL
                else ShellPrimaryButton.ButtonType.YELLOW,
                secondaryButtonText = getString(R.string.cancel_button)
            )
        )
        ConfirmDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("params", params) }
        }.show(supportFragmentManager, object :
                ConfirmDialogListener {
                override fun showSuccess() {
                }

                override fun close() {
                    presenter.mainView.hideLoading()
                }

                override fun setRating(position: Int, checked: Boolean) {
                }

                // Passes the country to the presenter's onLogoutPreviousMarket with false as its
                // first argument.
                override fun showError() {
                    presenter.onLogoutPreviousMarket(false, country)
                }
            })
    }

    /**
     * Leaves the screen (back, or the top bar's navigation icon).
     */
    override fun showError() {
        finish()
    }

    /**
     * @suppress
     */
    override fun hideLoading() {
        // Records the cancel choice of the market prompt, pairing with the sign_out event sent by
        // showMessage.
        analyticsTracker.trackEvent(
            "shellapp_marketselect_prompt",
            mapOf(
                "shellapp_tile_cta" to "cancel",
                "shellapp_tile_clickarea" to "Welcome_manual_country_selection"
            )
        )
    }
}
