package unnamed;

/**
 * The AIS loyalty profile that a card link, unlink or preference update answers with
 * (LoyaltyApi). None of its readers is in the build yet, and they read it in different shapes
 * (linked Air Miles and CAA cards, language, discount codes), so it holds only what the car wash
 * cart's answer (CartResultHandler) reads: whether a CAA and an exclusive discount are there.
 */
public final class DiscountInfo {
    public Object caaDiscount;
    public Object exclusiveDiscount;
    /** The linked Air Miles card, if any (the transactions overview reads it: its miles show N/A). */
    public Object airMiles;
    /** The user's notification consent as stored (the EV home compares it with the device's setting). */
    public Boolean usaStatus;
    /** The profile's language (the home's Air Miles sync sends the app's again when it differs). */
    public String language;
    /** The user's consent to the in-app message inbox (the settings' inbox switch; the home's Airship inbox badge). */
    public Boolean messageInbox;
}
