/*
 * A navigator that is told when a browser switch starts or fails, and that accepts the handler for
 * its result.
 */
package unnamed;

import java.io.Serializable;

public interface BrowserSwitchListener extends Navigator2 {
    void onBrowserSwitchError(PinFlowArgs pinFlowArgs);

    void onBrowserSwitchStarted();

    void setResultHandler(ValueCallback3<Object, ? extends Serializable> valueCallback3);
}
