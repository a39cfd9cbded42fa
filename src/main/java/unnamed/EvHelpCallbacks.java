package unnamed;

/**
 * Tracking of the EV help screen; isOfficialStation picks the report-an-issue or the payments help
 * screen name.
 */
public interface EvHelpCallbacks {
    void onHelpClick(String cta, boolean isOfficialStation);

    void showHelpInfo(boolean isOfficialStation);
}
