package unnamed;

/**
 * What the profile edit screen's update (ProfileDetailsEditViewModel.profileUpdate) is given: the
 * kind of update as the screen passes it, the mobile number, the email and the name; a null value is
 * left as it is.
 */
public final class ProfileUpdateParams {
    public final int kind;
    public final String mobileNumber;
    public final String email;
    public final String name;

    public ProfileUpdateParams(int kind, String mobileNumber, String email, String name) {
        this.kind = kind;
        this.mobileNumber = mobileNumber;
        this.email = email;
        this.name = name;
    }
}
