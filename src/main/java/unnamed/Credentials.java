package unnamed;

/**
 * Two stored strings under a user name and a password: the PIN encrypted for the biometric prompt
 * with its IV (SettingsSaver), or the local payment store's pair (LocalPaymentDataAdapter).
 */
public final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
