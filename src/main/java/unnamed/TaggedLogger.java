/*
 * Logger bound to one Android log tag that prefixes each message with bracketed labels and formats
 * arguments with Locale.US. The constructor builds the prefix, rejects tags longer than 23
 * characters, and records the lowest priority from 2 to 7 that Log.isLoggable allows. Only debug
 * checks that level; error and warning always log.
 */
package unnamed;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Locale;

@Instrumented
public final class TaggedLogger {
    public final String tag;
    public final String messagePrefix;
    public final int logLevel;

    public TaggedLogger(String tag, String... stringArray) {
        int n = stringArray.length;
        String string3;
        if (n == 0) {
            string3 = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('[');
            for (int i = 0; i < n; ++i) {
                String string4 = stringArray[i];
                // The opening bracket alone has length 1, so a comma goes before every label but
                // the first: ("a","b") gives "[a,b] ".
                if (stringBuilder.length() > 1) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(string4);
            }
            string3 = stringBuilder.append("] ").toString();
        }
        this.messagePrefix = string3;
        this.tag = tag;

        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);

        int n2 = 2;
        // When no priority from 2 to 7 is loggable, the loop ends with n2 at 8.
        while (n2 <= 7) {
            if (!Log.isLoggable(this.tag, n2)) {
                ++n2;
                continue;
            }
            break;
        }
        this.logLevel = n2;

    }

    public final void debug(String string2, Object... objectArray) {
        // Level 2 is Log.VERBOSE, so debug text is emitted only when verbose logging is enabled
        // for the tag, and it is written at verbose priority.
        if (this.logLevel <= 2) {
            String string3 = this.tag;
            string2 = this.format(string2, objectArray);
            LogInstrumentation.v(string3, string2);
        }
    }

    public final void error(String string2, Object... objectArray) {
        String string3 = this.tag;
        string2 = this.format(string2, objectArray);
        LogInstrumentation.e(string3, string2);
    }

    public final void errorWithException(String string2, Exception exception, Object... objectArray) {
        String string3 = this.tag;
        string2 = this.format(string2, objectArray);
        LogInstrumentation.e(string3, string2, (Throwable) exception);
    }

    public final String format(String string2, Object... objectArray) {
        // Without arguments the message is used as is, so a literal percent sign needs no
        // escaping.
        string2 = objectArray.length > 0 ? String.format(Locale.US, string2, objectArray) : string2;
        return this.messagePrefix.concat(string2);
    }

    public final void warning(String string2, Object... objectArray) {
        String string3 = this.tag;
        string2 = this.format(string2, objectArray);
        LogInstrumentation.w(string3, string2);
    }
}
