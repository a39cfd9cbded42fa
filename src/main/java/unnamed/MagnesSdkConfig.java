/*
 * Mutable settings bag of public fields: timeout in milliseconds, session id, context, logging
 * flag and environment.
 */
package unnamed;

import android.content.Context;

import lib.android.paypal.com.magnessdk.Environment;

public final class MagnesSdkConfig {
    public int timeoutMillis;
    public String sessionId;
    public Context context;
    public boolean enableLogging;
    public Environment environment;
}
