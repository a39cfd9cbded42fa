package unnamed;

/**
 * Whether EV features are on: the user's EV opt-in (evOverride) and the market's EV availability
 * (CanadaEvConfigState). The other names are the ones its callers ask by.
 */
public interface ConfigToggle {
    Boolean getEvOverride();

    void setEvOverride(Boolean evOverride);

    boolean isEvAvailable();

    boolean isCanadaEvAvailable();

    default Boolean getEvOptIn() {
        return getEvOverride();
    }

    default boolean isEv() {
        return isEvAvailable();
    }

    default boolean isEnabled() {
        return isEvAvailable();
    }

    default boolean isEvEnabled() {
        return isEvAvailable();
    }

    /** Whether the screens take the EV look (their teal buttons): EV availability. */
    default boolean getNewValue() {
        return isEvAvailable();
    }

    /** Whether the settings list puts the EV section before the fuel one: EV availability. */
    default boolean getEvTransitionEnabled() {
        return isEvAvailable();
    }

    default boolean isEvHomepageEnabled() {
        return isEvAvailable();
    }

    /** Whether the app tours show the EV payments tour (AppTourTypeProvider): EV availability. */
    default boolean isEvPaymentsEnabled() {
        return isEvAvailable();
    }
}
