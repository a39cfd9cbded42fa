/*
 * Declares the operations a presenter can call on a payment-method screen. These cover showing,
 * selecting, highlighting, updating, disabling or removing entries, opening dialogs, error and
 * empty states, hiding loading and going back. getSelectedItem is the only method declared here
 * that returns a value to the caller.
 */
package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

public interface PaymentMethodView extends BaseView {
    void disablePaymentMethod(USPaymentMethodViewModel uSPaymentMethodViewModel);

    void showRemovePaymentDialog(USPaymentMethodViewModel uSPaymentMethodViewModel);

    USPaymentMethodViewModel getSelectedItem();

    void highlightPaymentMethod(USPaymentMethodEnum uSPaymentMethodEnum);

    void hideLoading();

    void navigateBack();

    void removePaymentMethod(USPaymentMethodViewModel uSPaymentMethodViewModel);

    void selectPaymentMethod(USPaymentMethodEnum uSPaymentMethodEnum);

    void setButtonTextColor(ShellTextView.TextViewColor textViewColor);

    void showAddPaymentMethod(USPaymentMethodViewModel uSPaymentMethodViewModel);

    void showEmptyState();

    void showManageSubscriptionDialog(ManageSubscriptionDialogModel manageSubscriptionDialogModel);

    void showPaymentMethodDetails(USPaymentMethodViewModel uSPaymentMethodViewModel);

    void showPaymentMethodError(USPaymentMethodViewModel uSPaymentMethodViewModel);

    void updatePaymentMethod(USPaymentMethodViewModel uSPaymentMethodViewModel);
}
