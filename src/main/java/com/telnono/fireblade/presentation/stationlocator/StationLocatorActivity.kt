/*
 * Hosts one StationLocatorTabFragment, found and added under the tag "StationLocatorTabFragment",
 * and builds that fragment's arguments from StationLocatorParams in the intent's "data" extra.
 * Back press returns the fragment's resultIntent with RESULT_OK when it has one, and
 * RESULT_CANCELED otherwise. Activity results are passed on to the same fragment, and onStart pads
 * its views so they sit below this activity's top bar. The presenter and analytics tracker are
 * injected lazily with the activity as a parameter. The info action calls the presenter, and
 * onRetry only logs an analytics event.
 */
package com.telnono.fireblade.presentation.stationlocator

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.updatePaddingRelative
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityStationLocatorBinding
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.CarWashAnalyticsTracker
import unnamed.DimenUtils
import unnamed.SectionContract
import unnamed.StationLocatorFragmentParams
import unnamed.StationLocatorParams
import unnamed.StationLocatorHostPresenter
import unnamed.StationLocatorTabFragment

/**
 * Station locator activity.
 */
class StationLocatorActivity : BaseActivity(), SectionContract {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * The JvmName keeps this property's generated getter from clashing with the getPresenter()
     * override, which has the same JVM name and no parameters.
     */
    @get:JvmName("presenterValue")
    private val presenter: StationLocatorHostPresenter by inject { parametersOf(this) }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStationLocatorBinding.inflate(layoutInflater)
    }

    private val analytics: CarWashAnalyticsTracker by inject { parametersOf(this) }

    /**
     * Returns null when there are no extras or "data" is not a StationLocatorParams.
     */
    override fun getOptions(): StationLocatorParams? {
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.extras?.getSerializable("data", StationLocatorParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable("data") as? StationLocatorParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.stationLocatorTopBar.apply {
            setNavigationClickListener { onBackPressed() }
            navigationIcon = ShellTopBar.NavigationOption.BACK
        }

        // After recreation the fragment manager has already restored the tagged fragment, so it is
        // reused with its saved arguments; only a new fragment gets arguments.
        var fragment = supportFragmentManager.findFragmentByTag("StationLocatorTabFragment")
        if (fragment == null) {
            fragment = StationLocatorTabFragment()
            val args = Bundle()
            val options = getOptions()
            // Without options the fragment receives an empty Bundle. With options, fields are
            // renamed on the way, e.g. isStationLocatorLite becomes enableStationPreSelection and
            // closestStationId becomes selectedStationId.
            if (options != null) {
                args.putSerializable(
                    "data",
                    StationLocatorFragmentParams(
                        enableStationPreSelection = options.isStationLocatorLite,
                        selectedStationId = options.closestStationId,
                        extraStations = options.stations,
                        currentLocation = options.currentLocation,
                        currentInput = options.currentInput,
                        isCarWash = options.isCarWash,
                        stationLocationLiteAmenityFilter = options.stationLocationLiteAmenityFilter
                    )
                )
            }
            fragment.arguments = args
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The same tag is used here so the lookups in onBackPressed, onActivityResult, onStart and
        // createSharedElementOptions find this fragment.
        transaction.replace(R.id.stationLocatorFragmentContainer, fragment, "StationLocatorTabFragment")
        transaction.commit()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("StationLocatorTabFragment")
        if (fragment != null) {
            val resultIntent = (fragment as StationLocatorTabFragment).resultIntent
            if (resultIntent != null) {
                // With a result, the activity finishes directly instead of going through the back
                // dispatcher.
                setResult(RESULT_OK, resultIntent)
                finish()
                return
            }
        }
        // The caller sees a cancel whenever the fragment is missing or has produced no result
        // intent.
        setResult(RESULT_CANCELED)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentByTag("StationLocatorTabFragment")
        // Every result is forwarded after base handling; nothing is forwarded when the fragment is
        // absent.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getPresenter(): BaseRouterFragment<*> = presenter

    // Another version's ResultCallback member: this version's shared element options are the tab's search bar transition.
    fun createSharedElementOptions(): ActivityOptionsCompat? {
        val fragment = supportFragmentManager.findFragmentByTag("StationLocatorTabFragment")
        return if (fragment is StationLocatorTabFragment) {
            // Returns null when no fragment with the tag exists.
            fragment.getSearchTransitionOptions()
        } else {
            null
        }
    }

    override fun onStart() {
        super.onStart()
        val stationLocatorTabFragment =
            supportFragmentManager.findFragmentByTag("StationLocatorTabFragment") as StationLocatorTabFragment?

        if (stationLocatorTabFragment != null) {
            // Keep the fragment's search bar below this activity's top bar.
            val toPx = resources.getDimension(R.dimen.topbar_height)
            // getDimension returns pixels as a float, and toInt truncates it, e.g. 147.5 becomes
            // 147.
            stationLocatorTabFragment.binding.stationLocatorSearchBar.updatePaddingRelative(
                start = 0,
                top = toPx.toInt(),
                end = 0,
                bottom = 0
            )
            val padding = DimenUtils.dpToPx(8f)
            val params =
                stationLocatorTabFragment.binding.stationLocatorSelectedView.layoutParams as ConstraintLayout.LayoutParams
            // Start, top and end padding copy the view's own margins, and only the bottom gets the
            // fixed 8dp converted to pixels.
            stationLocatorTabFragment.binding.stationLocatorSelectedView.updatePaddingRelative(
                start = params.marginStart,
                top = params.topMargin,
                end = params.marginEnd,
                bottom = padding.toInt()
            )
        }
    }

    override fun refreshState() {
        val topBar = binding.stationLocatorTopBar
        // Each call shows the info icon again and replaces the click listener, so repeated
        // refreshes don't stack handlers.
        ShellTopBar.showPrimaryActionIcon(topBar, R.drawable.ic_info)
        topBar.primaryActionClickListener = View.OnClickListener { presenter.onInfoClicked() }
    }

    override fun onRetry() {
        // Retry reloads nothing here; it only records a tile click with a fixed click area and
        // call to action.
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Car Wash Search Map",
                "shellapp_tile_cta" to "Info"
            )
        )
    }
}
