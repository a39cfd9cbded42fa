package unnamed;

/**
 * Turns a car wash error into the state its error screen shows: the error's own title and body,
 * its code as the screen name that analytics reports. The flows' error step (FullscreenDialogFragment) shows the body as its
 * subtitle, with a close button.
 */
public final class BeaconCarWashErrorMapper {
    public DialogViewState map(final BeaconCarWashError error) {
        // The no station found error (the first commit's host asked for it by its code) is its own dialog state.
        if ("no_station_found".equals(error.errorCode)) {
            return new NoStationFoundState();
        }
        return new DialogViewState() {
            @Override
            public String getTitle() {
                return error.title;
            }

            @Override
            public String getSubtitle() {
                return error.body;
            }

            @Override
            public boolean shouldShowCloseButton() {
                return true;
            }

            @Override
            public String getScreenTitle() {
                return error.errorCode;
            }
        };
    }
}
