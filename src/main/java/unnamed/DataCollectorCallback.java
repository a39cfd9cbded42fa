package unnamed;

import com.kount.api.DataCollector;

/**
 * Callback for data collection.
 */

public interface DataCollectorCallback {

    /** Called with session id if {@link DataCollector} was able to collect the data.
     *
     * @param sessionID identifier of the data collection session
     */
    void onSuccess( final String sessionID );

    /** Called if {@link DataCollector} failed to collect the data.
     *
     * @param failureMessage error message
     * @param error error code
     */
    void onError( final String failureMessage, final DataCollector.Error error );
}
