package unnamed;

/**
 * The Prime subscription switches of the settings list: e-mail and SMS, for EV and for fuel.
 */
public final class SubscriptionConsents {
    public final boolean emailEv;
    public final boolean smsEv;
    public final boolean emailFuel;
    public final boolean smsFuel;

    public SubscriptionConsents(boolean emailEv, boolean smsEv, boolean emailFuel, boolean smsFuel) {
        this.emailEv = emailEv;
        this.smsEv = smsEv;
        this.emailFuel = emailFuel;
        this.smsFuel = smsFuel;
    }
}
