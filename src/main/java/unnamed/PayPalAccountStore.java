package unnamed;

/**
 * Keeps the PayPal account a signed-in user linked, per SSO user id.
 */
public interface PayPalAccountStore {
    PayPalAccountDetails loadAccount(String ssoUserId);

    void saveAccount(PayPalAccountDetails account);

    void clearAccount(String ssoUserId);
}
