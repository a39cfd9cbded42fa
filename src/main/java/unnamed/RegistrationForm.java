package unnamed;

/** The fuel rewards sign-up form as the user fills it in. */
public final class RegistrationForm {
    public String email = "";
    public String password = "";
    public String phone = "";
    public String zipCode = "";
    public boolean termsAccepted;
    /** The marketing switch (the register params' marcomOptIn). */
    public boolean marketingAccepted;
}
