package unnamed;

/**
 * What the SSO preferences update (StateActionBase, NewsletterSubscriptionUpdater) sends: the
 * newsletter choices and the names; a null value is left as it is.
 */
public final class PreferenceUpdate {
    public final Boolean newsletter;
    public final Boolean mobileNewsletter;
    public final Boolean evNewsletter;
    public final Boolean evMobileNewsletter;
    public final String firstName;
    public final String lastName;

    public PreferenceUpdate(Boolean newsletter, Boolean mobileNewsletter, Boolean evNewsletter,
            Boolean evMobileNewsletter, String firstName, String lastName) {
        this.newsletter = newsletter;
        this.mobileNewsletter = mobileNewsletter;
        this.evNewsletter = evNewsletter;
        this.evMobileNewsletter = evMobileNewsletter;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * The form the callers use for default arguments: each set bit of mask (1, 2, 4, 8, 16, 32 for
     * the arguments in order) leaves that value null.
     */
    public PreferenceUpdate(Boolean newsletter, Boolean mobileNewsletter, Boolean evNewsletter,
            Boolean evMobileNewsletter, String firstName, String lastName, int mask) {
        this((mask & 1) != 0 ? null : newsletter, (mask & 2) != 0 ? null : mobileNewsletter,
                (mask & 4) != 0 ? null : evNewsletter, (mask & 8) != 0 ? null : evMobileNewsletter,
                (mask & 16) != 0 ? null : firstName, (mask & 32) != 0 ? null : lastName);
    }
}
