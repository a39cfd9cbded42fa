/*
 * Analytics hooks that a transaction screen implements: one method per user action or screen
 * event. Most take no argument, a few carry the choice, query, shop id, PayPal action or
 * bottom-bar item, and getScreenName supplies the screen's name.
 */
package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import com.telnono.fireblade.presentation.analytics.PayPalAsDefaultAction;
import com.telnono.fireblade.presentation.analytics.TransactionChoice;

public interface TransactionAnalyticsView {
    void trackTransactionChoice(TransactionChoice choice);

    void trackCardAdded();

    String getScreenName();

    void trackBackPressed();

    void trackConfirm();

    void trackScreenView();

    void trackCancel();

    void trackLoad();

    void trackRetry();

    void trackDismiss();

    void trackSearch(String query);

    void trackSelection(String shopId);

    void trackPayPalDefault(PayPalAsDefaultAction action);

    void trackSubmit();

    void trackOpen();

    void trackBottomNavigation(USBottomNavigationItem item);
}
