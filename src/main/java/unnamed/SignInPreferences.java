/*
 * Process-wide holder for the sign-in SharedPreferences file. It is created once under a static
 * lock, and string values are read under a per-instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    /**
     * Guards creation of the singleton. It is separate from the instance lock used for reads.
     */
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static SignInPreferences instance;

    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    public SignInPreferences(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInPreferences getInstance(Context context) {
        Preconditions.checkNotNull(context);
        LOCK.lock();
        try {
            if (instance == null) {
                // The application context is stored rather than the caller's, so a short-lived
                // context is not held by the singleton. Later calls return this instance, whatever
                // context they pass.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            LOCK.unlock();
        }
    }

    public final String getValue(String key) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            // A missing key returns null.
            return prefs.getString(key, null);
        } finally {
            reentrantLock.unlock();
        }
    }
}
