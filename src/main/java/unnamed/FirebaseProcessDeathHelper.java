/*
 * A singleton that, when built, makes sure the process-death registry exists and keeps the
 * process-death store. clearProcessDeathState opens the named SharedPreferences file and passes it
 * to ProcessDeathStore.restoreFrom.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FirebaseProcessDeathHelper {

  public static final FirebaseProcessDeathHelper instance = new FirebaseProcessDeathHelper();
  public final ProcessDeathStore authHelper;

  public FirebaseProcessDeathHelper() {
    ProcessDeathStore store = ProcessDeathStore.instance;
    if (ProcessDeathRegistry.instance == null) {
      ProcessDeathRegistry.instance = new ProcessDeathRegistry();
    }
    this.authHelper = store;
  }

  public final void clearProcessDeathState(Context context) {
    authHelper.getClass();
    Preconditions3.checkNotNull(context);
    SharedPreferences sharedPreferences =
        context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0);
    ProcessDeathStore.restoreFrom(sharedPreferences);
  }
}
