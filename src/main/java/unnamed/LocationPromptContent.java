/*
 * Groups the four Android string resources a prompt needs: title, body, positive button and
 * negative button. The six nested final subclasses add no behaviour. Each supplies a DEFAULT
 * instance with fixed resources, so the subclass type tells callers which prompt is meant while
 * the base fields carry the text. All fields are final, so an instance never changes after
 * construction.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public abstract class LocationPromptContent {
    /**
     * These hold R.string ids, not text; they must be resolved through the app's resources, and
     * nothing here checks that an id is valid.
     */
    public final int bodyResId;
    public final int negativeButtonResId;
    public final int positiveButtonResId;
    public final int titleResId;

    /**
     * The argument order is title, body, positive, negative, which differs from the field order.
     * Subclasses pass arguments straight through, so swapping two in a DEFAULT puts that text on
     * the wrong element.
     */
    public LocationPromptContent(int titleResId, int bodyResId, int positiveButtonResId, int negativeButtonResId) {
        this.titleResId = titleResId;
        this.bodyResId = bodyResId;
        this.positiveButtonResId = positiveButtonResId;
        this.negativeButtonResId = negativeButtonResId;
    }

    /**
     * Constructors stay public, so prompts with other resource sets can be built besides DEFAULT.
     */
    public static final class CarWashLocationDialog extends LocationPromptContent {
        public static final CarWashLocationDialog DEFAULT = new CarWashLocationDialog(R.string.car_wash_location_dialog_title, R.string.car_wash_location_dialog_body, R.string.car_wash_location_dialog_settings_button, R.string.car_wash_location_dialog_cancel_button);

        public CarWashLocationDialog(int titleResId, int bodyResId, int positiveButtonResId, int negativeButtonResId) {
            super(titleResId, bodyResId, positiveButtonResId, negativeButtonResId);
        }
    }

    public static final class EvLocationPermissionPopup extends LocationPromptContent {
        public static final EvLocationPermissionPopup DEFAULT = new EvLocationPermissionPopup(R.string.ev_location_permission_popup_title, R.string.ev_location_permission_popup_subtitle, R.string.ev_location_permission_popup_button_settings, R.string.ev_location_permission_popup_button_no);

        public EvLocationPermissionPopup(int titleResId, int bodyResId, int positiveButtonResId, int negativeButtonResId) {
            super(titleResId, bodyResId, positiveButtonResId, negativeButtonResId);
        }
    }

    public static final class LocationPrompt extends LocationPromptContent {
        public static final LocationPrompt DEFAULT = new LocationPrompt(R.string.location_prompt_title, R.string.location_prompt_body, R.string.location_prompt_link_settings, R.string.location_prompt_dismiss);

        public LocationPrompt(int titleResId, int bodyResId, int positiveButtonResId, int negativeButtonResId) {
            super(titleResId, bodyResId, positiveButtonResId, negativeButtonResId);
        }
    }

    public static final class PaymentMethodsLocationDialog extends LocationPromptContent {
        public static final PaymentMethodsLocationDialog DEFAULT = new PaymentMethodsLocationDialog(R.string.payment_methods_location_dialog_title, R.string.payment_methods_location_dialog_body, R.string.payment_methods_location_dialog_settings_button, R.string.payment_methods_location_dialog_cancel_button);

        public PaymentMethodsLocationDialog(int titleResId, int bodyResId, int positiveButtonResId, int negativeButtonResId) {
            super(titleResId, bodyResId, positiveButtonResId, negativeButtonResId);
        }
    }

    public static final class PaymentsTransactionLocationPrompt extends LocationPromptContent {
        /**
         * Unlike the other defaults, its buttons use the shared android_location_prompt resources
         * rather than prompt-specific ones, so editing those strings changes this prompt too.
         */
        public static final PaymentsTransactionLocationPrompt DEFAULT = new PaymentsTransactionLocationPrompt(R.string.payments_transaction_location_prompt_title, R.string.payments_transaction_location_prompt_body, R.string.android_location_prompt_link_settings, R.string.android_location_prompt_dismiss);

        public PaymentsTransactionLocationPrompt(int titleResId, int bodyResId, int positiveButtonResId, int negativeButtonResId) {
            super(titleResId, bodyResId, positiveButtonResId, negativeButtonResId);
        }
    }

    public static final class UsaHomepageOfferNotificationPopup extends LocationPromptContent {
        /**
         * Uses the general continue_button and cancel_button strings, so changing those texts also
         * changes this popup.
         */
        public static final UsaHomepageOfferNotificationPopup DEFAULT = new UsaHomepageOfferNotificationPopup(R.string.usa_homepage_offer_notification_popup_title, R.string.usa_homepage_offer_notification_popup_body, R.string.continue_button, R.string.cancel_button);

        public UsaHomepageOfferNotificationPopup(int titleResId, int bodyResId, int positiveButtonResId, int negativeButtonResId) {
            super(titleResId, bodyResId, positiveButtonResId, negativeButtonResId);
        }
    }
}
