/*
 * Shows the car wash help screen by building its rows from the view model's state and reacting to
 * the view model's one-off events. Each emission that carries a car wash state clears the
 * container and rebuilds a title plus one view per list item, picking a divider or a list row from
 * the item's flag. Clickable rows log an analytics tile click and then pass their row type to the
 * view model. The view model's Dismiss event closes the screen through the back dispatcher, and a
 * screen view is logged on every resume.
 */
package com.telnono.fireblade.presentation.beaconcarwash.help

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.CarWashAnalytics
import unnamed.BaseActivity2
import unnamed.BaseRouterFragment
import unnamed.BeaconCarWashHelpNavigator
import unnamed.BeaconCarWashHowItWorksBinding
import unnamed.BeaconCarWashHowItWorksContract
import unnamed.DimenUtils
import unnamed.ViewUtils2

class BeaconCarWashHowItWorksActivity : BaseActivity2(), BeaconCarWashHowItWorksContract, BeaconCarWashHelpNavigator {

    /**
     * Resolved from Koin on first use with this activity as parameter; getPresenter returns this
     * same instance.
     */
    override val viewModel: BeaconCarWashHelpViewModel by lazy {
        get<BeaconCarWashHelpViewModel> {
            parametersOf(this)
        }
    }

    private val analytics: CarWashAnalytics by lazy {
        get<CarWashAnalytics> {
            parametersOf(this)
        }
    }

    /**
     * Inflated without a parent and bound on first access, using a lazy that does no locking; its
     * first use is setContentView in onCreate.
     */
    private val binding: BeaconCarWashHowItWorksBinding by lazy(LazyThreadSafetyMode.NONE) {
        BeaconCarWashHowItWorksBinding.bind(layoutInflater.inflate(R.layout.activity_beacon_car_wash_how_it_works, null))
    }

    override fun getPresenter(): BaseRouterFragment<*> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBar.setNavigationClickListener {
            // Goes through the back dispatcher rather than finishing, so any registered back
            // callbacks run first.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so coming back from another screen logs the view again.
        trackScreen()
    }

    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.state.flow.collect {
            // Emissions whose carWashState is null are skipped, which leaves the views from the
            // last non-null state on screen.
            val carWashState = it.carWashState ?: kotlin.run {
                return@collect
            }
            binding.container.run {
                // Removes the old views first so each emission rebuilds the list; without this,
                // rows would be duplicated on every update.
                removeAllViewsInLayout()
                addView(ShellTextView(this@BeaconCarWashHowItWorksActivity).apply {
                    // Padding values given in dp are converted to pixels and truncated by toInt.
                    // Only the start and bottom sides get padding.
                    setPadding(DimenUtils.dpToPx(carWashState.titlePaddingStart).toInt(), 0, 0, DimenUtils.dpToPx(carWashState.titlePaddingBottom).toInt())
                    text = carWashState.screenTitle
                    textStyle = carWashState.screenTitleStyle
                    setTextColor(carWashState.screenTitleColor)
                })
                carWashState.listItems.forEach { item ->
                    when (item.isDivider) {
                        false -> ShellListComponent(this@BeaconCarWashHowItWorksActivity).apply {
                            applyElements(item.startLeadingIconType, item.titleTextElement, item.trailingIconType)
                            setIconResId(item.startIcon)
                            setTitleText(item.title)
                            titleTextStyle = item.titleTextStyle
                            setSubtitleText(item.subtitle)
                            setDividerVisible(item.showBottomDivider)
                            setTrailIconResId(item.endIcon)
                            // Only clickable items get a listener; other rows do not react to
                            // taps.
                            if (item.isClickable) {
                                ViewUtils2.setClickListener(this) {
                                    // The click is logged before the action starts. processAction
                                    // runs in lifecycleScope, so it is cancelled if the activity
                                    // is destroyed.
                                    trackTileClick(item.title)
                                    lifecycleScope.launch {
                                        viewModel.processAction(item.rowType)
                                    }
                                }
                            }
                        }.let(binding.container::addView)

                        true -> ShellListDivider(this@BeaconCarWashHowItWorksActivity).apply {
                            text = item.title
                            setStyle(item.dividerBackground)
                        }.let(binding.container::addView)
                    }
                }
            }
        }
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.eventsFlow.collect {
            // Only Dismiss is handled here; every other event is ignored.
            if (it == BeaconCarWashHelpAction.Dismiss.INSTANCE) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun trackTileClick(title: String) {
        // Each tile click logs the same click area, with the tapped row's title as the CTA.
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Car Wash Help",
                "shellapp_tile_cta" to title
            )
        )
    }

    override fun navigateBack() {
        // Ends the activity directly, bypassing the back dispatcher and its callbacks.
        finish()
    }

    override fun trackScreen() {
        analytics.trackScreenView("Car Wash Help", emptyMap())
    }

}
