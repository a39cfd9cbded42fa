/*
 * Service that is also a LifecycleOwner: each service callback passes a Lifecycle.Event to
 * mDispatcher's method a, and getLifecycle returns that object's field a. Events go ON_CREATE on
 * create, ON_START on bind and on start, then ON_STOP and ON_DESTROY on destroy.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A Service implementation that implements the {@link LifecycleOwner} interface.
 */
public class LifecycleService extends Service implements LifecycleOwner {
    public final androidx.lifecycle.z mDispatcher = new androidx.lifecycle.z(this);

    @Override
    public final Lifecycle getLifecycle() {
        return mDispatcher.a;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A null intent is rejected, and no binder is returned to clients.
        Preconditions3.checkNotNullParameter(intent, "intent");
        mDispatcher.a(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        mDispatcher.a(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        androidx.lifecycle.z dispatcher = mDispatcher;
        // ON_STOP is passed before ON_DESTROY, and both before super.onDestroy().
        dispatcher.a(Lifecycle.Event.ON_STOP);
        dispatcher.a(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        mDispatcher.a(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }
}
