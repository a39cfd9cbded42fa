package com.telnono.fireblade.presentation.home

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.ratingbar.RatingIconState
import com.telnono.b2c.designsystem.sheet.ShellBottomSheet
import com.telnono.b2c.designsystem.webnavigator.HttpMethod
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BottomBarHolder
import unnamed.CarWashFragment
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmDialogListener
import unnamed.ConfirmDialogParams
import unnamed.FragmentProvider
import unnamed.HomeExtras
import unnamed.HomeFragment
import unnamed.ProfileFragment
import unnamed.HomePayClickLambda
import unnamed.HomeTabSelectedLambda
import unnamed.HomeViewTranslator
import unnamed.HttpParams
import unnamed.PaymentMethodsPresenter
import unnamed.PermissionsHelper
import unnamed.PromotionalContentData
import unnamed.RatingData
import unnamed.RatingIconMapperKt
import unnamed.ReceiptsFragment
import unnamed.ScreenActions
import unnamed.ShellBottomSheetViewModel
import unnamed.ShellSnackbar
import unnamed.StationLocatorTabFragment
import unnamed.USPaymentMethodViewModel

/**
 * The home screen: the bottom bar and the tab it shows, and the US payment sheet its presenter
 * (PaymentMethodsPresenter, built by HomeFactory with this screen as its HomeViewTranslator) fills.
 * The tabs reach the bar and the permission helper through the activity.
 */
class HomeActivity : BaseActivity(), HomeViewTranslator, FragmentProvider {

    override fun getPresenter(): PaymentMethodsPresenter = presenter

    @get:JvmName("presenterValue")
    private val presenter: PaymentMethodsPresenter by inject { parametersOf(this) }

    val permissionManager: PermissionsHelper by lazy(LazyThreadSafetyMode.NONE) { PermissionsHelper(this) }

    val binding: BottomBarHolder by lazy(LazyThreadSafetyMode.NONE) {
        val root = layoutInflater.inflate(R.layout.activity_home, null, false) as ConstraintLayout
        BottomBarHolder(root, root.findViewById(R.id.homeBottomBar))
    }

    private val paymentSheet: ShellBottomSheet
        get() = binding.rootLayout.findViewById<ShellBottomSheet>(R.id.homePaymentSheet)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // The car wash deep link (the profile's car wash route, ProfileNavigator.goToCarWash, and the CarWashHome
        // link) opens the home on the car wash home tab.
        val navState = intent.getSerializableExtra("data") as? HomeExtras
        // Otherwise the home tab (HomeFragment), as the EV home adds its tab.
        // The subscriptions link too: the car wash tab's presenter reads it from these extras (fromCarWashDetail).
        if (navState?.deepLinkData?.activityName in listOf(CAR_WASH_OVERVIEW, SUBSCRIPTIONS)) {
            if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.usShellBottomBarComponentContent, CarWashFragment(), CAR_WASH_TAB).commit()
        } else {
            // The bar's tabs are this screen's (createFragment), also when the home is recreated; setting the provider shows the home tab.
            binding.bottomBar.fragmentProvider = this
            // The link (handed on by the splash) opens its screen above the home, by the home's route from a link or from home;
            // offers, games and Fuel Rewards need objects the link doesn't carry (an offer, a game, the profile). The SSO
            // reset link opens the widget's reset flow (the home's openSsoWidget), a web link the web view.
            if (savedInstanceState == null) when (navState?.deepLinkData?.activityName) {
                TRANSACTIONS -> presenter.router.openTransactionsAndReceipts()
                "station_locator_overview" -> binding.bottomBar.defaultBottomNavigationItem = USBottomNavigationItem.STATIONS
                "TermsAndPrivacyActivity" -> presenter.router.openTermsAndPrivacy(getString(R.string.car_wash_subscription_detail_terms), "",
                    com.telnono.fireblade.presentation.termsandprivacy.LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS)
                "LoyaltyProgramsActivity" -> presenter.router.openLoyaltyPrograms()
                "OverviewEGiftCardsListActivity" -> presenter.router.openEGiftCards()
                "AddEGiftCardActivity" -> presenter.router.openAddEGiftCard()
                "WidgetActivity" -> presenter.router.openSsoWidget(navState!!.deepLinkData!!, SSOWidgetFlow.RESET_PASSWORD)
                "WebViewActivity" -> presenter.router.openWebView(HttpParams(navState!!.deepLinkData!!.payload,
                    HttpMethod.GET, null, false, false, null, 124))
            }
        }
        // The bar's pay button shows the payment sheet; a tab choice is tracked and sets the More badge.
        binding.bottomBar.fabClickListener = { HomePayClickLambda(this).invoke() }
        binding.bottomBar.itemClickListener = { HomeTabSelectedLambda(this@HomeActivity).invoke(this) }
        // The sheet's buttons: the first pays at the pump (or, on the setup sheet, adds a payment
        // method), the second pays inside.
        paymentSheet.shellBottomSheetListener = object : ScreenActions {
            override fun onRetry() {
                if (presenter.sheetScenario == USPaymentsSheetScenario.DEFAULT_PAYMENT_METHOD) {
                    presenter.onIndoorOutdoorChosen(true)
                } else {
                    presenter.onSelectPaymentMethodClicked()
                }
            }

            override fun onRefresh() {
                if (presenter.sheetScenario == USPaymentsSheetScenario.DEFAULT_PAYMENT_METHOD) {
                    presenter.onIndoorOutdoorChosen(false)
                }
            }

            // The third button (the car wash one, in Canada with beacon car wash on): the car wash balance flow.
            override fun onBack() {
                presenter.router.openCarWashBalance()
            }

            override fun onMapMoved(latitude: Double, longitude: Double) {}

            // The default sheet's one row (its "change payment" caption): the payment method choice.
            override fun onTabSelected(i: Int) {
                presenter.onSelectPaymentMethodClicked()
            }
        }
    }

    /**
     * The bar's tabs (USShellBottomBarComponent adds each once under its item's name and hides the others): the home,
     * the station locator, the receipts and the More tab (ProfileFragment).
     */
    override fun createFragment(fragmentType: USBottomNavigationItem): Fragment = when (fragmentType) {
        USBottomNavigationItem.HOME -> HomeFragment()
        USBottomNavigationItem.STATIONS -> StationLocatorTabFragment()
        USBottomNavigationItem.RECEIPTS -> ReceiptsFragment()
        USBottomNavigationItem.MORE -> ProfileFragment()
    }

    /**
     * The station locator tab's routes start the station search (1002) and the filters (1001) from this screen: their
     * answers go on to the tab, as StationLocatorActivity hands them to the same tab. The car wash price renewal notice
     * (104, the home tab's navigator) answers its terms (2): the car wash subscription terms. The car wash tab's router
     * starts its flows from this screen too (1456, 1457, 1460, 11001): their answers go on to that tab. The pay flow
     * (101) answers the method picked, which the home keeps for its sheet: the presenter shows it on resume.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) (data?.getSerializableExtra("set_payment_result") as? USPaymentMethodViewModel)?.let {
            paymentMethod = it
            presenter.wasMethodsLoaded = true
        }
        if (requestCode == 104 && resultCode == 2) unnamed.HomeNavigator(this).openTermsAndPrivacy(
            getString(R.string.car_wash_subscription_detail_terms), "", com.telnono.fireblade.presentation.termsandprivacy.LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS)
        supportFragmentManager.findFragmentByTag(USBottomNavigationItem.STATIONS.name)?.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentByTag(HOME_TAB)?.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentByTag(CAR_WASH_TAB)?.onActivityResult(requestCode, resultCode, data)
    }

    private var paymentMethod: USPaymentMethodViewModel? = null

    override fun isMethodsLoaded(): Boolean = paymentMethod != null

    override fun isPayPalDefaultPending(): Boolean = false

    override fun isConnected(): Boolean =
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    override fun getPaymentMethod(): USPaymentMethodViewModel? = paymentMethod

    override fun showCarWashOption() {}

    override fun hideCarWashOption() {}

    /** The configuration's outage: the app's outage message over the home, as the splash shows it (15 seconds). */
    override fun showOutage() {
        ShellSnackbar.make(findViewById<ViewGroup>(android.R.id.content), getString(R.string.app_outage_timeout)) { it.duration = 15000 }.show(null)
    }

    override fun showBottomSheet(sheet: ShellBottomSheetViewModel) {
        paymentSheet.viewModel = sheet
        paymentSheet.visibility = View.VISIBLE
    }

    override fun setMoreBadgeVisible(visible: Boolean) {
        binding.bottomBar.setItemBadgeVisible(USBottomNavigationItem.MORE, visible)
    }

    override fun hideProgress() {}

    override fun hideLoading() {}

    /** The pay button's reload: the stored default method is looked up again (a flow may have chosen one since). */
    override fun reload() = presenter.requestPaymentMethods()

    /** The feedback survey prompt and the promotion the presenter hands over, kept for the tabs. */
    var ratingData: RatingData? = null
    var promotionalContent: PromotionalContentData? = null

    override fun showVocSurvey(ratingData: RatingData) {
        this.ratingData = ratingData
        // The prompt: the visit's question over the rating bar (ShellDialog's); a smiley opens the survey's feedback form.
        val dialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", ConfirmDialogParams(header = ratingData.title, body = ratingData.visitDate, isCloseable = true, showRatingBar = true))
            }
        }
        dialog.show(supportFragmentManager, object : ConfirmDialogListener {
            override fun showSuccess() {}

            override fun close() {}

            override fun setRating(i: Int, z: Boolean) {}

            override fun showError() {}

            override fun showRatingIcon(ratingIconState: RatingIconState) {
                dialog.dismissAllowingStateLoss()
                presenter.onVocSmileySelected(RatingIconMapperKt.toVocSurveySmiley(ratingIconState))
            }
        })
    }

    override fun save(promotionalContentData: PromotionalContentData) {
        promotionalContent = promotionalContentData
    }

    companion object {
        const val CAR_WASH_OVERVIEW = "car_wash_overview"
        const val TRANSACTIONS = "TransactionsAndReceiptsActivity"
        const val SUBSCRIPTIONS = "CarWashSubscriptionDetailActivity"
        const val CAR_WASH_TAB = "CarWashTab"
        /** The bar's tag of the home tab (its item's name). */
        const val HOME_TAB = "HOME"
    }
}
