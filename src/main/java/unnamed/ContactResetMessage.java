package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that always returns the same fixed message for skipping a contact reset
 * while contacts are disabled; one shared instance is held in instance.
 */
public final class ContactResetMessage extends Lambda implements ResultSupplier {

    public static final ContactResetMessage instance = new ContactResetMessage(0);

    public ContactResetMessage(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return "Contacts is disabled, ignoring contact reset.";
    }
}
