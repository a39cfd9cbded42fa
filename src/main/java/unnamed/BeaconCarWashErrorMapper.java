package unnamed;

/**
 * Turns a car wash error into the state its error screen shows: the error's own title and body, the generic car wash
 * error's where it has none (an error opened by its code alone), its code as
 * the screen name that analytics reports. The flows' error step (FullscreenDialogFragment) shows the body as its
 * subtitle, with a close button.
 */
public final class BeaconCarWashErrorMapper {
    public DialogViewState map(final BeaconCarWashError error) {
        // The no station found error (the host asks for it by its code) is its own dialog state.
        if ("no_station_found".equals(error.errorCode)) {
            return new NoStationFoundState();
        }
        // The start error of a machine that takes a replacement code (the beacon step's E2xx/E3xx) is its own
        // state, whose link requests the code.
        if ("start_wash_error_with_replace_code".equals(error.errorCode)) {
            return new BeaconCarWashReplacementCodeError();
        }
        final FirebaseErrorDialogModel texts = new FirebaseErrorDialogModel(error);
        return new DialogViewState() {
            @Override
            public String getTitle() {
                return texts.getTitle();
            }

            @Override
            public String getSubtitle() {
                return texts.getBody();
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
