/*
 * Declares registering a listener and fetching a Task, with an optional force flag.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface Zs0 {
    public void a(ka listener);

    public Task<Ej0> b(boolean force);
}
