/*
 * Sends analytics for profile, payment-method, EV FAQ and profile-edit screens through the
 * AnalyticsTracker base, as page views or "shellapp_tile_click" events. The cvp label and the
 * payment set area switch between EV and regular profile values by calling evConfig.isEv() on each
 * use. A loaded payment list becomes one page view per method rather than one combined call.
 */
package com.telnono.fireblade.presentation.analytics

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import unnamed.AnalyticsTracker
import unnamed.ConfigToggle
import unnamed.FaqsTracker
import unnamed.LegalViewCallbacks
import unnamed.AnalyticsClient
import unnamed.PaymentMethodDto
import unnamed.PaymentMethodListener
import unnamed.PaymentTracker

class ProfileAnalytics(navigationHost: AnalyticsClient, private val evConfig: ConfigToggle) :
    AnalyticsTracker(navigationHost), PaymentMethodListener, FaqsTracker,
    PaymentTracker, LegalViewCallbacks {

    /**
     * Returns shellapp_cvp as "ev_profile" under EV and "profile" otherwise.
     */
    override fun getTrackingParams(): Map<String, String> {
        return mapOf("shellapp_cvp" to if (evConfig.isEv()) "ev_profile" else "profile")
    }

    /**
     * ctaTile holds the label string for each profile detail row.
     */
    enum class ProfileDetailsItemType(val ctaTile: String) {
        EDIT_DETAILS("Edit personal details"),
        SECURITY_ACCOUNT("Security"),
        CHANGE_PASSWORD("Change Password"),
        CHANGE_PAYMENT_PIN("Change PIN"),
        DELETE_ACCOUNT("Delete account"),
        SIGN_OUT("Sign out")
    }

    override fun trackFaqsScreen() {
        trackPage("EV FAQs", emptyMap())
    }

    override fun trackFaqsCloseClick() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "EV FAQs",
                "shellapp_tile_cta" to "Close"
            )
        )
    }

    /**
     * Sends the selected method's id as the CTA, and the set area repeats the cvp choice:
     * "ev_profile" or "profile".
     */
    override fun onPaymentMethodSelected(selectedPayment: USPaymentMethodEnum) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Profile_Select_payments",
                "shellapp_tile_cta" to selectedPayment.id,
                "shellapp_payments_setarea" to if (evConfig.isEv()) "ev_profile" else "profile"
            )
        )
    }

    /**
     * true maps to "Manage Subscription" and false to "Cancel".
     */
    override fun trackEditPaymentAction(removed: Boolean) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Payments_Edit_payment",
                "shellapp_tile_cta" to if (removed) "Manage Subscription" else "Cancel"
            )
        )
    }

    /**
     * Sends one "Profile_Select_payments" page view per entry, with that entry's method id as
     * shellapp_payments_type; e.g. three methods give three page views, repeated ids are sent
     * again, and an empty list sends nothing.
     */
    override fun onPaymentMethodsLoaded(list: List<PaymentMethodDto>) {
        list.map { it.paymentMethodEnum.id }.forEach {
            trackPage("Profile_Select_payments", mapOf(
                "shellapp_payments_type" to it
            ))
        }
    }

    /**
     * Logs the "Save" click on the edit user profile screen; onDecline logs the profile details
     * page view.
     */
    override fun onAccept() {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Edit user profile",
                "shellapp_tile_cta" to "Save"
            )
        )
    }

    override fun onDecline() {
        trackPage("Native Profile Details screen", emptyMap())
    }

}
