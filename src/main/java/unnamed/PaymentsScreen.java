/*
 * View contract for payment screens, exposing session, token, country, currency, user and screen
 * details, plus clearing the session and saving credentials.
 */
package unnamed;

public interface PaymentsScreen extends BaseView {
    void clearSession();

    PaymentMeta getSessionRepository();

    String getToken();

    String getCountry();

    String getCurrency();

    String getScreenName();

    /** Whether the device has a network connection. */
    boolean isOnline();

    String getUserId();

    void saveCredentials(String username, String password);
}
