/*
 * One shared Registry of SsoAuthTokens, created eagerly when the class loads.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SharedRegistry extends Registry<SsoAuthTokens> {
  public static final SharedRegistry INSTANCE = new SharedRegistry();
}
