/*
 * Zero-argument function singleton: each invoke returns a fresh random UUID in its standard string
 * form.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Lambda;

public final class UuidProvider extends Lambda implements ResultSupplier {
    public static final UuidProvider INSTANCE = new UuidProvider(0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }

    public UuidProvider(int arity) {
        super(arity);
    }
}
