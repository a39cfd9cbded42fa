/*
 * Contract that exposes station locator options, a retry action and a state refresh.
 */
package unnamed;

public interface SectionContract {
    StationLocatorParams getOptions();

    void onRetry();

    void refreshState();
}
