/*
 * Turns payment-flow user actions into analytics events with fixed event names and parameter keys,
 * handing them to the inherited trackEvent, trackScreen and trackTileEvent helpers. The remote
 * config toggle picks between two variants in two places: the shellapp_cvp tracking parameter and
 * the tutorial step prefix. The step-numbered tutorial callbacks build a 1-based step label from
 * getTutorialPrefix, and the no-argument callbacks each send one fixed event. The only state is
 * the remoteConfig reference, so calls can come in any order.
 */
package com.telnono.fireblade.presentation.analytics

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import unnamed.AnalyticsTracker
import unnamed.BimTracker
import unnamed.ConfigToggle
import unnamed.IntCallback
import unnamed.AnalyticsClient
import unnamed.PaymentErrorTracker
import unnamed.PaymentMethodTracker
import unnamed.PaymentTileTracker
import unnamed.BimAttachmentTracker

class USPaymentsAnalytics constructor(navigationHost: AnalyticsClient, val remoteConfig: ConfigToggle) :
    AnalyticsTracker(navigationHost), PaymentMethodTracker, PaymentErrorTracker, PaymentTileTracker, BimTracker, IntCallback, BimAttachmentTracker {

    /**
     * The toggle is read on every call, so the value follows the current config: "ev_payments"
     * when EV is enabled, "Payments" otherwise.
     */
    override fun getTrackingParams(): Map<String, String> =
        mapOf("shellapp_cvp" to if (remoteConfig.isEvEnabled()) "ev_payments" else "Payments")

    /**
     * A null method is still reported, with the payment type set to "unattached" rather than
     * dropped.
     */
    override fun trackPaymentTypeSelected(paymentMethodEnum: USPaymentMethodEnum?) {
        trackEvent(
            "Payments_Select_Payment",
            mapOf("shellapp_payments_type" to (paymentMethodEnum?.id ?: "unattached")),
        )
    }

    /** The payment screens' names for trackEvent and trackScreen. */
    fun trackEventWithParams(eventName: String, param: Map<String, String>) = trackEvent(eventName, param)
    fun track(eventId: String, params: Map<String, String>) = trackEvent(eventId, params)
    fun trackScreenEvent(screenName: String, params: Map<String, String>) = trackScreen(screenName, params)
    /** A screen's completion (the payment confirmation's "PaymentsViewCompletion"), tracked as that screen. */
    fun trackScreenCompletion(screenName: String) = trackScreen(screenName, emptyMap())

    /**
     * The payment type is always BIM's id, and the button label goes under shellapp_tile_cta with
     * no click area.
     */
    fun trackBimCta(buttonClicked: String) {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_payments_type" to USPaymentMethodEnum.BIM.id,
                "shellapp_tile_cta" to buttonClicked,
            ),
        )
    }

    override fun trackAddPaymentTileClick() {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Payments_Select_Payment",
                "shellapp_tile_cta" to "Add_payment_method",
            ),
        )
    }

    /**
     * The value string is sent as given, and the set area is fixed to the confirmation screen.
     */
    fun trackPaymentValueSelected(valueSelected: String) {
        trackTileEvent(
            "shellapp_payments_setvalue",
            mapOf(
                "shellapp_payments_maxvalue" to valueSelected,
                "shellapp_payments_setarea" to "Confirmation screen",
            ),
        )
    }

    /**
     * Only spaces are replaced in the event name. For example, "Card declined" becomes
     * "Payments_Card declined" → "Payments_Card_declined". An empty errorMessage leaves out the
     * GSD_ID key, so the params hold only the status.
     */
    override fun trackPaymentError(errorStatus: String, errorMessage: String) {
        val trackName = "Payments_${errorStatus.replace(" ", "_")}"
        val params = mutableMapOf("shellapp_errorStatus" to errorStatus)
        if (errorMessage.isNotEmpty()) {
            params["GSD_ID"] = errorMessage
        }
        trackEvent(trackName, params)
    }

    override fun trackErrorButtonClick(buttonClicked: String, errorStatus: String) {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to errorStatus,
                "shellapp_tile_cta" to buttonClicked,
            ),
        )
    }

    override fun trackCarWashCancelClick() {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Car_Wash_Subs_Update_Payment_Error",
                "shellapp_tile_cta" to "Cancel",
            ),
        )
    }

    override fun trackCarWashUpdateError() {
        trackEvent("Car_Wash_Subs_Update_Payment_Error", emptyMap())
    }

    /**
     * Sends two events. The first goes through trackPaymentEvent, named by appending "Attached" to
     * the method (for example "cardAttached"). The second, "payment_type_link", goes straight to
     * the analytics client with the method under "type".
     */
    override fun trackPaymentAttached(paymentMethod: String) {
        trackPaymentEvent("${paymentMethod}Attached")
        val params = mutableMapOf("type" to paymentMethod)
        analytics.trackEvent("payment_type_link", params)
    }

    /**
     * The same id fills both the payment type and the CTA.
     */
    override fun trackPaymentMethodTileClick(paymentMethod: USPaymentMethodEnum) {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Payments_Select_Payment",
                "shellapp_payments_type" to paymentMethod.id,
                "shellapp_tile_cta" to paymentMethod.id,
                "shellapp_payments_setarea" to "Confirmation screen",
            ),
        )
    }

    /**
     * Evaluated on each call, and callers append a 1-based step number to the result.
     */
    fun getTutorialPrefix(): String {
        return if (remoteConfig.isEvEnabled()) {
            "First time tutorial - Step "
        } else {
            "Payments Tutorial Walkthrough_"
        }
    }

    /**
     * Each constant carries the text to report for that authentication mode.
     */
    enum class AuthTypeEnum(val analyticValue: String) {
        PIN("PIN"),
        BIOMETRIC("biometric"),
        NO_AUTH("no PIN")

    }

    //on step shown
    override fun onStart(step: Int) {
        // The step is 0-based. Step 0 gives "First time tutorial - Step 1" when EV is enabled and
        // "Payments Tutorial Walkthrough_1" otherwise.
        trackEvent("${getTutorialPrefix()}${step + 1}", emptyMap())
    }

    override fun onComplete(step: Int) {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "${getTutorialPrefix()}${step + 1}",
                "shellapp_tile_cta" to "Learn More",
            ),
        )
    }

    override fun onCancel(step: Int) {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "${getTutorialPrefix()}${step + 1}",
                "shellapp_tile_cta" to "Skip",
            ),
        )
    }

    /**
     * Only step 3 reports "Ok, got it", with click area prefix plus "4". Step 1, for example,
     * reports "Next" with click area prefix plus "2".
     */
    override fun onError(step: Int) {
        val clickarea = "${getTutorialPrefix()}${step + 1}"
        val cta = if (step == 3) "Ok, got it" else "Next"
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to clickarea,
                "shellapp_tile_cta" to cta,
            ),
        )
    }

    enum class NewRelicStatus(val value: String) {
        SUCCESS("success"),
        FAILED("failed")
    }

    /**
     * linkedMapOf keeps the insertion order stage, status, market, userLat, userLong, radius. Both
     * location fields are fixed to "noLocation" and the cookie goes under "radius". The map is
     * returned mutable, so callers can add keys.
     */
    fun buildNewRelicAttributes(cookie: String, userSubMarket: String, status: NewRelicStatus): MutableMap<String, String> {
        val map = linkedMapOf<String, String>()
        map.putAll(
            mapOf(
                "stage" to "preparation",
                "status" to status.value,
                "market" to userSubMarket,
                "userLat" to "noLocation",
                "userLong" to "noLocation",
                "radius" to cookie
            )
        )
        return map
    }

    /**
     * The no-argument callbacks from here on each send one fixed name; this one is a tile click
     * for the BIM URL error, and the rest are plain events with empty params.
     */
    override fun onError() {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Retrieve BIM URL error",
                "shellapp_tile_cta" to "Ok, got it",
            ),
        )
    }

    override fun onSuccess() {
        trackEvent("BIM attachment process failed", emptyMap())

    }

    override fun onLoading() {
        trackEvent("BIM enrollment process failed", emptyMap())
    }

    override fun onCancel() {
        trackEvent("BIM added with pending status", emptyMap())

    }

    override fun onRetry() {
        trackEvent("Provisioning BIM webview", emptyMap())
    }

    override fun refreshView() {
        trackEvent("BIM successfully added", emptyMap())
    }
}
