/*
 * Operations a presenter can call on a savings-balance view: show or update a balance, optionally
 * for a SavingsAccount, clear the selection and read the selected account.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsFRSavingsBalance;

public interface SavingsBalanceView {
    void clearSelection();

    SavingsAccount getSelectedAccount();

    void showBalance(SavingsAccount account, USPaymentsFRSavingsBalance uSPaymentsFRSavingsBalance);

    void showSavingsBalance(USPaymentsFRSavingsBalance uSPaymentsFRSavingsBalance);

    void updateBalance(SavingsAccount account, USPaymentsFRSavingsBalance uSPaymentsFRSavingsBalance);
}
