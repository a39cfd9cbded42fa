/*
 * Turns onboarding, sign-in, check-email, push-permission, EV tutorial and soft-upgrade events
 * into analytics calls: trackPage for screen views, trackEvent with "shellapp_tile_click" for
 * button presses, trackState for two SSO register states, and direct calls on the inherited
 * analytics client for milestones and loyalty linking. One object implements many callback
 * interfaces, so the body, not the callback's name, decides which screen and CTA are sent. Most
 * labels pick an "EV_" or plain variant by calling evConfig.isEv() at send time.
 */
package com.telnono.fireblade.presentation.analytics

import unnamed.AnalyticsTracker
import unnamed.Callbacks
import unnamed.ConfigToggle
import unnamed.EvTutorialCallbacks
import unnamed.LoadingListener
import unnamed.LoyaltyCallbacks
import unnamed.MapOverlayCallbacks
import unnamed.AnalyticsClient
import unnamed.PushPermissionCallbacks
import unnamed.VerifyEmailTracker
import unnamed.NoPhoneSignInTracking
import unnamed.SmsCallbacks
import unnamed.StatusCallback
import unnamed.StringCallback
import unnamed.ViewCallbacks

class OnBoardingAnalytics(navigationHost: AnalyticsClient, private val evConfig: ConfigToggle) :
    AnalyticsTracker(navigationHost),
    ViewCallbacks,
    EvTutorialCallbacks,
    VerifyEmailTracker,
    StatusCallback,
    NoPhoneSignInTracking,
    PushPermissionCallbacks,
    StringCallback,
    Callbacks,
    LoyaltyCallbacks,
    SmsCallbacks,
    LoadingListener,
    MapOverlayCallbacks {

    companion object {
        @JvmStatic
        fun buildTcUpdateParams(cta: String): Map<String, String> = mapOf(
            "shellapp_tile_clickarea" to "Welcome Update New TCs",
            "shellapp_tile_cta" to cta
        )
    }

    /**
     * Each constant carries its screen-state label in state.
     */
    enum class OnBoardingStateEnum(val state: String) {
        // State related to the onboarding
        SIGN_IN_LOGIN("Signin_Login"),
        SIGN_IN_ERROR_INVALID_CREDENTIALS("Signin_Error_Invalid_credentials"),

    }

    enum class OnBoardingActionEnum(val action: String) {
        // Actions related to the onboarding
        SIGN_IN("Sign in"),
        FORGOT_PASSWORD("Forgot password")
    }

    /** A sign-in milestone (opened, finished) goes to the analytics service as a bare action. */
    fun trackMilestone(milestone: String) {
        // Calls the inherited analytics client directly instead of trackEvent or trackPage,
        // passing only the milestone string with no event map.
        analytics.trackAction(milestone)
    }

    /**
     * Returns shellapp_cvp as "ev_onboarding" under EV and "onboarding" otherwise, re-evaluated on
     * each call.
     */
    override fun getTrackingParams(): Map<String, String> {
        return mapOf("shellapp_cvp" to if (evConfig.isEv()) "ev_onboarding" else "onboarding")
    }


    /**
     * Sends a "create account" click whose click area is "EV_ErrorScreen" under EV or
     * "Errors_invalid_email" otherwise.
     */
    override fun onOpenSettings() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "${if (evConfig.isEv()) "EV_ErrorScreen" else "Errors_invalid_email"}",
                "shellapp_tile_cta" to "create account"
            )
        )
    }

    override fun trackPushPermissionScreen() {
        trackPage("Push Permission Screen", emptyMap())
    }

    /**
     * The CTA is passed through as given, under the same label trackPushPermissionScreen uses for
     * the page.
     */
    override fun trackPushPermissionAction(cta: String) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Push Permission Screen",
                "shellapp_tile_cta" to cta
            )
        )
    }

    override fun trackAppTourOverview() {
        trackPage("App Tour Overview", emptyMap())
    }

    /**
     * Reports the check-email page view with profile status "In progress"; the page name gets the
     * "EV_" prefix under EV.
     */
    override fun onFailure() {
        trackPage("${if (evConfig.isEv()) "EV_Welcome_Check_email" else "Welcome_Check_email"}",
            mapOf(
                "shellapp_profile_status" to "In progress",
            )
        )
    }

    /**
     * Only a trackState call with "SsoRegisterFinish"; no page or event map is sent.
     */
    override fun onShowProgress() {
        trackState("SsoRegisterFinish")
    }

    /**
     * A "create account" click on the already-registered error screen, with no EV variant of the
     * label.
     */
    override fun onHideProgress() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Errors_Already_registered",
                "shellapp_tile_cta" to "create account"
            )
        )
    }

    /**
     * onShow, onHide and onDismiss cover the no-phone-linked error: the page view here, then
     * "Continue" or "Back" as the CTA.
     */
    override fun onShow() {
        trackPage("Sign in Fuel Rewards - No phone linked error", emptyMap())
    }

    override fun onHide() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Sign in Fuel Rewards - No phone linked error",
                "shellapp_tile_cta" to "Continue"
            )
        )
    }
    override fun onDismiss() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Sign in Fuel Rewards - No phone linked error",
                "shellapp_tile_cta" to "Back"
            )
        )
    }

    /**
     * Puts shellapp_cvp "ev_onboarding" in the map whatever evConfig says, and sends the caller's
     * CTA for the vehicle-choice screen.
     */
    override fun onMessage(cta: String) {
        trackEvent(
            "shellapp_tile_click",
            mapOf("shellapp_tile_clickarea" to "What are you going to drive today?", "shellapp_tile_cta" to cta, "shellapp_cvp" to "ev_onboarding")
        )
    }

    /**
     * onRetry and onSuccess send the "Open Email" and "resend email" CTAs for the check-email
     * screen that onFailure reports.
     */
    override fun onRetry() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to if (evConfig.isEv()) "EV_Welcome_Check_email" else "Welcome_Check_email",
                "shellapp_tile_cta" to "Open Email"
            )
        )
    }

    override fun onSuccess() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "${if (evConfig.isEv()) "EV_Welcome_Check_email" else "Welcome_Check_email"}",
                "shellapp_tile_cta" to "resend email"
            )
        )
    }

    override fun trackSignInNoPhoneScreen() {
        trackPage("Sign In - No phone linked screen", emptyMap())
    }

    override fun trackSsoSignInNoPhoneClick() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "SSO Sign In - No phone linked screen",
                "shellapp_tile_cta" to "Next"
            )
        )
    }

    /**
     * The CTA embeds the switch state, e.g. true gives "SMS Notifications on".
     */
    override fun trackSmsNotificationsToggle(enabled: Boolean) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "SSO Sign In - No phone linked screen",
                "shellapp_tile_cta" to "SMS Notifications ${if (enabled) "on" else "off"}"
            )
        )
    }

    /**
     * The popup's result string is sent unchanged as the CTA.
     */
    override fun onResult(result: String) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "EV Marketing Consents Popup",
                "shellapp_tile_cta" to result
            )
        )
    }

    override fun trackEvMapOverlayScreen() {
        trackPage("EV Map Overlay ID Tutorial", emptyMap())
    }

    /**
     * true maps to "Ok, got it" and false to "Close".
     */
    override fun trackEvMapOverlayChoice(consent: Boolean) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "EV Map Overlay ID Tutorial",
                "shellapp_tile_cta" to "${if (consent) "Ok, got it" else "Close"}"
            )
        )
    }

    /**
     * Two calls in this order: the welcome initial screen page view, then the "SsoRegister" state.
     */
    override fun onClose() {
        trackPage("${if (evConfig.isEv()) "EV_Welcome_Initial_Screen" else "Welcome_Initial_Screen"}", emptyMap())
        trackState("SsoRegister")
    }

    /**
     * onResume, onPause, setLoading and onError all send CTAs for the welcome initial screen with
     * the "EV_" label under EV: "Yes please", "create account", email comms on or off, and "next".
     */
    override fun onResume() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "${if (evConfig.isEv()) "EV_Welcome_Initial_Screen" else "Welcome_Initial_Screen"}",
                "shellapp_tile_cta" to "Yes please"
            )
        )
    }

    /**
     * Calls analytics.trackEvent directly with event "loyalty_account_link" and link_type
     * "new_registration"; linkedMapOf keeps the map's insertion order.
     */
    override fun trackLoyaltyAccountLink() {
        analytics.trackEvent(
            "loyalty_account_link",
            linkedMapOf("link_type" to "new_registration")
        )
    }

    /**
     * Unlike the welcome-screen overrides around it, always uses the plain
     * "Welcome_Initial_Screen" label, even with EV on, and takes the CTA from the caller.
     */
    fun trackWelcomeInitialAction(cta: String) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Welcome_Initial_Screen",
                "shellapp_tile_cta" to cta
            )
        )
    }

    override fun onPause() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "${if (evConfig.isEv()) "EV_Welcome_Initial_Screen" else "Welcome_Initial_Screen"}",
                "shellapp_tile_cta" to "create account"
            )
        )
    }

    /**
     * The page name is built from the step, e.g. 2 gives "EV Overlay Tutorial Step 2"; cvp is
     * fixed to "ev_onboarding".
     */
    override fun trackEvTutorialStep(step: Int) {
        trackPage("EV Overlay Tutorial Step $step", mapOf("shellapp_cvp" to "ev_onboarding"))

    }

    /**
     * The click area matches the page name trackEvTutorialStep sends for the same step, so clicks
     * line up with that page; action is sent as given.
     */
    override fun trackEvTutorialAction(step: Int, action: String) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "ev_onboarding",
                "shellapp_tile_clickarea" to "EV Overlay Tutorial Step ${step}",
                "shellapp_tile_cta" to "$action"
            )
        )
    }

    /**
     * true gives "Email comms on" and false gives "Email comms off".
     */
    override fun setLoading(loading: Boolean) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "${if (evConfig.isEv()) "EV_Welcome_Initial_Screen" else "Welcome_Initial_Screen"}",
                "shellapp_tile_cta" to "${if (loading) "Email comms on" else "Email comms off"}"
            )
        )
    }

    /**
     * Page view for the vehicle-choice screen whose CTAs onMessage sends, with cvp fixed to
     * "ev_onboarding".
     */
    override fun onComplete2() {
        trackPage("What are you going to drive today?", mapOf("shellapp_cvp" to "ev_onboarding"))
    }

    override fun onError() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "${if (evConfig.isEv()) "EV_Welcome_Initial_Screen" else "Welcome_Initial_Screen"}",
                "shellapp_tile_cta" to "next"
            )
        )
    }

    /**
     * Error page view with profile status "In progress" and shellapp_errorStatus "email invalid";
     * onDismiss2 does the same for the already-registered error with "existing".
     */
    override fun onRetry2() {
        trackPage("Errors_invalid_email",
            mapOf(
                "shellapp_profile_status" to "In progress",
                "shellapp_errorStatus" to "email invalid"
            )
        )
    }

    override fun onDismiss2() {
        trackPage("Errors_Already_registered",
            mapOf(
                "shellapp_profile_status" to "In progress",
                "shellapp_errorStatus" to "existing"
            )
        )
    }
    /**
     * onComplete logs the soft-upgrade page view, and onLoadingChanged sends its CTA.
     */
    override fun onComplete() {
        trackPage("Soft Upgrade Screen", emptyMap())
    }

    /**
     * true maps to "upgrade_app_button" and false to "button_not_now".
     */
    override fun onLoadingChanged(loading: Boolean) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Soft Upgrade Screen",
                "shellapp_tile_cta" to "${if (loading) "upgrade_app_button" else "button_not_now"}"
            )
        )
    }

}
