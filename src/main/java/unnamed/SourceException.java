package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.ForceUpdateErrorWrapper;

/**
 * The back end's answer that this version of the app has to be updated before it may run.
 */
public final class SourceException extends Exception {
    public final ForceUpdateErrorWrapper forceUpdateErrorWrapper;

    public SourceException(ForceUpdateErrorWrapper forceUpdateErrorWrapper) {
        this.forceUpdateErrorWrapper = forceUpdateErrorWrapper;
    }
}
