/*
 * Holds one value that getValue returns for any container, and on a successful task forwards the
 * TokenResult's token to that value, which must then be an ExecutorDelegate2.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessForwarder implements OnSuccessListener, ValueFactory {
    public final Object value;

    public SuccessForwarder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue(DependencyContainer container) {
        return this.value;
    }

    @Override
    public final void onSuccess(Object obj) {
        String token = ((TokenResult) obj).getToken();
        ((ExecutorDelegate2) ((StorageLayer.Listener) this.value)).post(token);
    }
}
