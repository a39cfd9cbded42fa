/*
 * Holds a time unit fixed to seconds on every instance.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {


    public static final TimeUnit DEFAULT_UNIT = TimeUnit.SECONDS;


    public final TimeUnit unit = DEFAULT_UNIT;
}
