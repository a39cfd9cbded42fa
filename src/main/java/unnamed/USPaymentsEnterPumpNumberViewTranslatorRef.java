/*
 * View contract for entering a pump number: reading and setting the number, limiting its length,
 * enabling next, and showing loading and pump errors; getPumpNumber declares
 * NumberFormatException.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsPumpError;

public interface USPaymentsEnterPumpNumberViewTranslatorRef {
    int getPumpNumber() throws NumberFormatException;

    void hideLoading();

    void onBackPressed();

    void onNextClicked();

    void setMaxLength(int i);

    void setNextEnabled(boolean z);

    void setPumpNumber(int i);

    void showError(USPaymentsPumpError uSPaymentsPumpError);

    void showLoading();
}
