package unnamed;

/**
 * The Fuel Rewards link prompt's check (ConsentStatusCollector's answer): whether the prompt is to be shown now (never
 * signed in to Fuel Rewards and not shown before). Declared nowhere: written from its only caller, which builds it
 * with that one flag.
 */
public final class ConsentStatus {
    public final boolean shouldShow;

    public ConsentStatus(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
