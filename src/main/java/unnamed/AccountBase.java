/*
 * Final subclass of AccountStub.Base whose static initializer sets DEFAULT_VALUE to zero.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AccountBase extends AccountStub.Base {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
