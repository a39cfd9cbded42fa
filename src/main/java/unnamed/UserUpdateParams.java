package unnamed;

/**
 * The profile update OtpLoginConfig sends with the stored SSO token (declared nowhere; written from
 * its reads, which hand the three values on to UserUpdate in this order: the phone number, the udid
 * and the first name, as the profile edit screen sends its mobile and name).
 */
public final class UserUpdateParams {
    public final String userName;
    public final String email;
    public final String password;

    public UserUpdateParams(String userName, String email, String password) {
        this.userName = userName;
        this.email = email;
        this.password = password;
    }
}
