/*
 * Header provider for gift card registration requests that adds no members.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CallableDescriptorHolder extends AbstractHeaderProvider<EGiftCardRegistrationRequest> { }
