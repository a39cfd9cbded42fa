/*
 * Zero-argument function object whose invoke runs one of two deferred computations picked by kind.
 * Kind 0 treats receiver as a DeserializationOwner and returns what the owner's storage
 * createValue returns for a new DeferredLoader built from the owner, first and second. Any other
 * kind treats receiver as a TlsConnection and returns its chainCleaner's result for the
 * certificate list from first. Any throwable leaves invoke unwrapped.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class DeferredInvoker extends Lambda implements ResultSupplier {
    public final int kind;
    public final Object receiver;
    public final Object first,second;

    public DeferredInvoker(int kind, Object receiver, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    final DeserializationOwner owner = (DeserializationOwner)receiver;
                    return owner.context.components.storage
                    .createValue(new DeferredLoader(owner, (kotlin.reflect.jvm.internal.impl.metadata.g)first, (ProtoSource)second));
                default:
                    final TlsConnection connection = (TlsConnection)receiver;
                    CertificateCleaner certificateCleaner = connection.chainCleaner;
                    // Stops with an error when the connection has no chain cleaner, before first
                    // is asked for its certificate list.
                    Preconditions3.checkNotNull(certificateCleaner);
                    final List<Certificate> certificates =
                    ((okhttp3.h)first).a();
                    return certificateCleaner.clean(((okhttp3.a)second).i_2.d,
                    certificates);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
