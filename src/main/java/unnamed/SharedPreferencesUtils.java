/*
 * Removes one key from the given SharedPreferences. apply() changes the in-memory values at once
 * and writes to disk in the background, without returning a result.
 */
package unnamed;

import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SharedPreferencesUtils {
   public static final void removeKey(SharedPreferences preferences, String key) {
      Preconditions3.checkParameter(key, "key");
      SharedPreferences.Editor editor = preferences.edit();
      editor.remove(key);
      editor.apply();
   }
}
