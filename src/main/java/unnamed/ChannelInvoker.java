/*
 * No-argument callback that, when run, hands its captured text item and the element held in the
 * shared ObjectRef to the channel owner's handler, returning null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelInvoker extends Lambda implements Function0 {
    public final ChannelScope $receiver;

    public final TypedItem $text;

    public final ObjectRef<ChannelElement> $element;

    public ChannelInvoker(ChannelScope scope, TypedItem text, ObjectRef<ChannelElement> element) {
        super(0);
        this.$receiver = scope;
        this.$text = text;
        this.$element = element;
    }

    @Override
    public final Object invoke() {
        // The element is read from the ref at call time, so whatever was stored after construction
        // is what gets passed.
        this.$receiver.channel.owner.handler.handle(this.$text, this.$element.a);
        return null;
    }
}
