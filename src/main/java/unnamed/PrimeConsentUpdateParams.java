package unnamed;

/**
 * One change of the user's Prime consents: the switch that changed carries its new value, the
 * others are null.
 */
public final class PrimeConsentUpdateParams {
    public final Boolean fuelEmail;
    public final Boolean fuelSms;
    public final Boolean evEmail;
    public final Boolean evSms;

    public PrimeConsentUpdateParams(Boolean fuelEmail, Boolean fuelSms, Boolean evEmail, Boolean evSms) {
        this.fuelEmail = fuelEmail;
        this.fuelSms = fuelSms;
        this.evEmail = evEmail;
        this.evSms = evSms;
    }
}
