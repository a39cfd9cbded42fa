/*
 * Logging backend that routes warn, info and error calls, with or without an exception, to the
 * instrumented log calls. Debug messages are dropped.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public final class LogAdapter extends DescriptorOverrideHandler {
    @Override
    public final void warn(String tag, String message, Object... args) {
        // Arguments are applied with String.format only when some are given. A message containing
        // percent signs therefore passes through unchanged when there are no arguments, while a
        // bad format with arguments throws.
        LogInstrumentation.w(tag, args.length != 0 ? String.format(message, args) : message);
    }

    @Override
    public final void errorWithException(Exception exc, String tag, String message, Object... args) {
        LogInstrumentation.e(tag, args.length != 0 ? String.format(message, args) : message, exc);
    }

    @Override
    public final void warnWithException(Exception exc, String tag, String message, Object... args) {
        LogInstrumentation.w(tag, args.length != 0 ? String.format(message, args) : message, exc);
    }

    @Override
    public final void info(String tag, String message, Object... args) {
        LogInstrumentation.i(tag, args.length != 0 ? String.format(message, args) : message);
    }

    @Override
    public final void debug(String tag, String message, Object... args) {
    }

    @Override
    public final void error(String tag, String message, Object... args) {
        LogInstrumentation.e(tag, args.length != 0 ? String.format(message, args) : message);
    }

    public LogAdapter() {
        super(0);
    }
}
