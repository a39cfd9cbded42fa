/*
 * Forwards read, write and looper calls to the wrapped jk0, calling doRead, doWrite and getLooper.
 * Its e and d overrides do nothing.
 */
package unnamed;

import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class GoogleClientAdapter extends F52 {

    @NotOnlyInitialized
    public final jk0 apiClient;

    public GoogleClientAdapter(jk0 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final <A extends Qb.b, R extends if1, T extends com.google.android.gms.common.api.internal.a<R, A>> T a(T t) {
        return this.apiClient.doRead(t);
    }

    @Override
    public final <A extends Qb.b, T extends com.google.android.gms.common.api.internal.a<? extends if1, A>> T b(T t) {
        return this.apiClient.doWrite(t);
    }

    @Override
    public final Looper c() {
        return this.apiClient.getLooper();
    }

    /**
     * Intentionally empty, as is d below; neither touches the wrapped client.
     */
    @Override
    public final void e() {
    }

    @Override
    public final void d() {
    }
}
