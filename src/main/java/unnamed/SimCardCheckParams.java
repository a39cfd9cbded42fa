package unnamed;

/**
 * The splash scenario's params: whether a failed device read asks for the radios to be updated, and
 * who hears the build configuration once a market is known (none: nobody).
 */
public final class SimCardCheckParams {
    public final boolean needToUpdateRadios;
    public final ValueCallback3 listener;

    public SimCardCheckParams(boolean needToUpdateRadios, ValueCallback3 listener) {
        this.needToUpdateRadios = needToUpdateRadios;
        this.listener = listener;
    }
}
