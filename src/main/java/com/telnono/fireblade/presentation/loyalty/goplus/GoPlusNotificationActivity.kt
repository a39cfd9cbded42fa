/*
 * Hosts a two-button dialog for a GO Plus notification, driven by the injected view model through
 * the view interface. The view model reads notification data from the launching intent, sets the
 * body text, closes the screen and asks for analytics. Click listeners are attached in onStart and
 * replaced in onStop, so the buttons forward clicks only while the screen is started.
 */
package com.telnono.fireblade.presentation.loyalty.goplus

import android.os.Bundle
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityGoPlusNotificationBinding
import unnamed.BaseActivity
import unnamed.GoPlusNotificationData
import unnamed.GoPlusNotificationTracker
import unnamed.GoPlusNotificationView
import unnamed.GoPlusNotificationViewModel

/**
 * Go Plus notification activity
 */
class GoPlusNotificationActivity : BaseActivity(), GoPlusNotificationView {

    /**
     * Viewmodel for the notification view
     */
    override val viewModel: GoPlusNotificationViewModel by inject { parametersOf(this) }

    /**
     * [GoPlusNotificationTracker] analytics tracker reference
     */
    private val analyticsTracker: GoPlusNotificationTracker by inject { parametersOf(this) }

    /**
     * The view bindings for the container of this activity
     */
    val binding: ActivityGoPlusNotificationBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access without locking, which is first triggered by setContentView in
        // onCreate.
        ActivityGoPlusNotificationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        binding.dialog.apply {
            // The left button dismisses and the right button asks for learn more; both only
            // forward to the view model.
            setLeftButton(clickListener = {
                viewModel.onDismiss()
            })
            setRightButton(clickListener = {
                viewModel.onLearnMore()
            })
        }
    }

    override fun onStop() {
        super.onStop()
        binding.dialog.apply {
            // Called without the click listeners passed in onStart.
            setLeftButton()
            setRightButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the activity's resume and pause on to the dialog component.
        binding.dialog.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.onPause()
    }

    override fun getNotificationData(): GoPlusNotificationData? {
        // Returns null when there are no extras, no "data" extra, or a value of another type; the
        // safe cast avoids a ClassCastException.
        return intent.extras?.get("data") as? GoPlusNotificationData
    }

    /**
     * Shows the member year in the dialog body.
     */
    override fun showMemberYear(goMemberYear: String) {
        binding.dialog.setBody(getString(R.string.home_go_plus_next_level_subtitle).format(goMemberYear))
    }

    /**
     * Close the screen.
     */
    override fun closeScreen() {
        finish()
    }

    /**
     * Track next level screen view
     */
    override fun trackNextLevelView() {
        analyticsTracker.trackState(
            state = "GO_Plus_Next_Level",
            dataMap = mapOf(
                "shellapp_cvp" to "homescreen"
            )
        )
    }

    /**
     * Track next level learn more click
     */
    override fun trackNextLevelClick() {
        // The click area matches the state name sent by trackNextLevelView.
        analyticsTracker.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "homescreen",
                "shellapp_tile_clickarea" to "GO_Plus_Next_Level",
                "shellapp_tile_cta" to "Learn more"
            )
        )
    }
}
