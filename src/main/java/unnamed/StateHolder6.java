/*
 * Holds a newly created KoinContext as its cache and an enabled flag set to true.
 */
package unnamed;

import org.koin.core.Koin;

public final class StateHolder6 {
    public final Koin cache = new KoinContext();
    public final boolean enabled;

    public StateHolder6() {
        enabled = true;
    }
}
