/*
 * Creates a ListenableWorker from a class name through reflection, using its (Context,
 * WorkerParameters) constructor. It returns null when the class cannot be loaded, is not a
 * ListenableWorker, or cannot be constructed; those failures only touch the logger.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class WorkerInstanceFactory {
    public static final int version;

    static {
        version = 0;
        Logger2.createTag("WorkerFactory");
    }

    public final ListenableWorker createWorker2(Context context, String name, WorkerParameters params) {
        ListenableWorker worker = null;
        Class workerClass;
        try {
            // asSubclass throws ClassCastException for a class that is not a ListenableWorker; the
            // catch turns that, like a missing class, into a null class.
            workerClass = Class.forName(name).asSubclass(ListenableWorker.class);
        } catch (Throwable th) {
            Logger2.getInstance().getClass();
            workerClass = null;
        }
        if (workerClass != null) {
            try {
                // getDeclaredConstructor finds the constructor whatever its access, but
                // newInstance throws if it is not accessible; the exception is caught and worker
                // stays null.
                worker = (ListenableWorker) workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
            } catch (Throwable th2) {
                Logger2.getInstance().getClass();
            }
        }
        // A created worker whose d field is true is rejected with IllegalStateException rather
        // than returned.
        if (worker != null && worker.d) {
            String message = StringConcat.concat("WorkerFactory (", getClass().getName(), ") returned an instance of a ListenableWorker (", name, ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
            throw new IllegalStateException(message);
        }
        return worker;
    }
}
