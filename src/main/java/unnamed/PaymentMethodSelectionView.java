/*
 * View contract for a payment method selection screen. Its callers drive it through progress,
 * error, message, empty-state and list calls, and read back the selected id, the payment token and
 * whether the current selection is valid.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.List;

public interface PaymentMethodSelectionView extends BaseView {
    void clearPaymentMethods();

    void dismiss();

    void hideProgress();

    boolean isSelectionValid();

    void onPaymentMethodSelected(USPaymentMethodEnum uSPaymentMethodEnum);

    void refresh();

    void setItems(List<USPaymentMethodItem> list);

    void setSelectedId(String str);

    void showAddedMethods(List<USPaymentMethodItem> list);

    void showCreditCardForm();

    void showEmptyState();

    void showError(String str);

    void showMessage(String str);

    void showPaymentMethod(USPaymentMethodEnum uSPaymentMethodEnum);

    void showProgress();

    String getPaymentToken();

    void showPaymentMethods(List<USPaymentMethodItem> items);

    String getSelectedId();

    void updateList(ArrayList arrayList);

    void showTerms();
}
