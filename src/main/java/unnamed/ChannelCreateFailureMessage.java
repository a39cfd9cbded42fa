/*
 * Zero-argument supplier that returns a fixed message about a failed channel create intent, shared
 * through one static instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ChannelCreateFailureMessage extends Lambda implements ResultSupplier {

    public static final ChannelCreateFailureMessage instance = new ChannelCreateFailureMessage(0);

    @Override
    public final Object invoke() {
        final var value = "Failed to send channel create intent";

        return value;
    }

    public ChannelCreateFailureMessage(int arity) {
        super(arity);
    }
}
