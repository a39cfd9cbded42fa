package com.telnono.fireblade.presentation.homeev

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import com.telnono.b2c.designsystem.sheet.ShellBottomSheet
import unnamed.BottomBarHolder
import unnamed.ChargingView
import unnamed.EvHomeFragment
import unnamed.EvHomeHost
import unnamed.EvHomeSheetActions
import unnamed.EvReceiptsTabFragment
import unnamed.EvStationLocatorFragment
import unnamed.FragmentProvider
import unnamed.HomeExtras
import unnamed.HomeWalkThroughConfig
import unnamed.PaymentSheetPresenter
import unnamed.PaymentSheetViewModel
import unnamed.ProfileFragment

/**
 * The EV home screen: the bottom bar and its tabs (first EvHomeFragment, the EV home tab, whose
 * host it is), with the presenter of its payment sheet built for this screen. isTransitioning is
 * set while a tab change animates and cleared when it ends. The screen is the presenter's view
 * (EvHomeViewFactory's ChargingView): the payment sheet the presenter builds shows in the screen's
 * sheet.
 */
class EvHomeActivity : BaseActivity(), EvHomeHost, ChargingView, FragmentProvider {

    override fun getPresenter(): PaymentSheetPresenter = viewModel

    override val viewModel: PaymentSheetPresenter by inject { parametersOf(this) }

    @JvmField
    var isTransitioning: Boolean = false

    val binding: BottomBarHolder by lazy(LazyThreadSafetyMode.NONE) {
        val root = layoutInflater.inflate(R.layout.activity_home, null, false) as ConstraintLayout
        BottomBarHolder(root, root.findViewById(R.id.homeBottomBar))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // The bar's tabs are this screen's (createFragment), also when the home is recreated; setting the provider shows the home tab.
        binding.bottomBar.fragmentProvider = this
        if (savedInstanceState == null) {
            // An EV link handed on by the splash: the EV station locator's opens its tab (the resolver's ev_station_locator_overview).
            if ((intent.getSerializableExtra("data") as? HomeExtras)?.deepLinkData?.activityName == "ev_station_locator_overview") {
                binding.bottomBar.defaultBottomNavigationItem = USBottomNavigationItem.STATIONS
            }
        }
        // A tab choice is tracked and sets the More badge (the SMS two-factor prompt still to show).
        binding.bottomBar.itemClickListener = {
            viewModel.tracker.trackBottomNavigation(this)
            binding.bottomBar.setItemBadgeVisible(USBottomNavigationItem.MORE, viewModel.smsCheckState == PromptSms2faState.NEED_TO_SHOW)
        }
        // The bar's Charge button shows the presenter's payment sheet (for the last station update, once it comes);
        // the sheet's buttons and rows act on the sheet shown.
        binding.bottomBar.fabClickListener = {
            viewModel.tracker.trackChargeMenuClick()
            viewModel.loadPaymentSheet()
        }
        paymentSheet.shellBottomSheetListener = EvHomeSheetActions(viewModel, paymentSheet)
    }

    /** The bar's tabs: the EV home tab, the EV station locator, the EV receipts and the More tab. */
    override fun createFragment(fragmentType: USBottomNavigationItem): Fragment = when (fragmentType) {
        USBottomNavigationItem.HOME -> EvHomeFragment()
        USBottomNavigationItem.STATIONS -> EvStationLocatorFragment()
        USBottomNavigationItem.RECEIPTS -> EvReceiptsTabFragment()
        USBottomNavigationItem.MORE -> ProfileFragment()
    }

    /** The station locator tab's search (1002) and filters (2001) start from this screen: their answers go on to the tab. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentByTag(USBottomNavigationItem.STATIONS.name)?.onActivityResult(requestCode, resultCode, data)
    }

    private val paymentSheet: ShellBottomSheet
        get() = binding.rootLayout.findViewById<ShellBottomSheet>(R.id.homePaymentSheet)!!

    /** The presenter's sheet (its showState). */
    override fun showError(paymentSheetViewModel: PaymentSheetViewModel) {
        paymentSheet.viewModel = paymentSheetViewModel.sheetViewModel
        paymentSheet.visibility = View.VISIBLE
    }

    override fun showItems(homeWalkThroughConfig: HomeWalkThroughConfig) {}

    override fun onStarted() {}

    override fun onStopped() {}

    override fun showEmpty() {}

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun onOverlayClosed() {}

    override fun clearItems() {}

    override fun isLoaded(): Boolean = false

    override fun refresh() {}

    override fun setBusy(busy: Boolean) {}

    override fun showMessage(message: String) {}

    /** The tab is done: the screen closes. */
    override fun onHomeDone(fragment: EvHomeFragment) {
        finish()
    }

    companion object {
        /** The bar's tag of the EV home tab (its item's name). */
        const val EV_HOME_TAB = "HOME"
    }
}
