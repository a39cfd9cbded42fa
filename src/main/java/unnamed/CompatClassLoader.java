/*
 * Returns MessengerHandle whenever the class named MessengerCompat under
 * com.google.android.gms.iid is requested, and otherwise defers to the standard ClassLoader
 * lookup.
 */
package unnamed;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public final class CompatClassLoader extends ClassLoader {
    @Override
    public final Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        // The reference comparison is a fast path, equals catches equal strings built elsewhere,
        // and a null name falls through to super.
        if (!("com.google.android.gms.iid.MessengerCompat" == str || (str != null && str.equals("com.google.android.gms.iid.MessengerCompat")))) {
            return super.loadClass(str, z);
        }
        if (Log.isLoggable("CloudMessengerCompat", 3)) {
            LogInstrumentation.d("CloudMessengerCompat", "Using renamed FirebaseIidMessengerCompat class");
        }
        return MessengerHandle.class;
    }
}
