package unnamed;

/**
 * Turns a car wash error into the state its error screen shows: the error's own title and body,
 * its code as the analytics name.
 */
public final class BeaconCarWashErrorMapper {
    public DialogViewState map(final BeaconCarWashError error) {
        return new DialogViewState() {
            @Override
            public String getTitle() {
                return error.title;
            }

            @Override
            public String getBody() {
                return error.body;
            }

            @Override
            public String getAnalyticsName() {
                return error.errorCode;
            }
        };
    }
}
