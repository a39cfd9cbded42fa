package unnamed;

/** Whether the user may see the Airship message inbox (the home tab's badge, Canada). Declared nowhere: written from its caller. */
public final class AirshipEligibility {
    public final Boolean isEligible;

    public AirshipEligibility(Boolean isEligible) {
        this.isEligible = isEligible;
    }
}
