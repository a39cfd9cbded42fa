/*
 * Dispatches a click to one of three screens, chosen by the int given at construction. 0 forwards
 * to the action handler of the FAQ presenter's view in a CarWashFaqQuestionsActivity. 1 records a
 * Back analytics event and then navigates back from an EvRechargeHelpFragment. Any other value
 * opens the URL held by the payment view in a PaymentsQrFragment. target must have the type
 * matching the code, otherwise its cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.beaconcarwash.faq.question.CarWashFaqQuestionsActivity;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickDispatcher(Object obj, int i) {
        type = i;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (type) {
            case 0:
                int requestCode = CarWashFaqQuestionsActivity.DEFAULT_REQUEST;
                CarWashFaqQuestionsActivity activity = (CarWashFaqQuestionsActivity) target;
                Preconditions3.requireNotNull(activity, "this$0");
                ((FaqsPresenter) activity.viewModel.getValue()).view.onAction();
                return;
            case 1:
                EvRechargeHelpFragment fragment = (EvRechargeHelpFragment) target;
                Preconditions3.requireNotNull(fragment, "this$0");
                SettingsViewModel settingsViewModel = (SettingsViewModel) fragment.viewModelLazy.getValue();
                boolean trackingEnabled = settingsViewModel.trackingEnabled;
                AnalyticsManager analyticsManager = settingsViewModel.analytics;
                // The event is tracked before navigating back, passing the view model's
                // trackingEnabled flag to the analytics call.
                analyticsManager.trackEvent("Back", trackingEnabled);
                settingsViewModel.navigator.onBackPressed();
                return;
            default:
                PaymentsQrFragment payments = (PaymentsQrFragment) target;
                Preconditions3.requireNotNull(payments, "this$0");
                PaymentPresenter paymentPresenter = (PaymentPresenter) payments.viewModel.getValue();
                String url = paymentPresenter.paymentView.getUrl();
                paymentPresenter.paymentPresenter.openUrl(url, false);
        }
    }
}
