/*
 * Builds a MessageDisplayAdapter for a message, using the message's display content as a
 * JsonValueWrapper.
 */
package unnamed;

import com.urbanairship.UAirship;

public final class MessageAdapterFactory implements ModuleLoader.ModuleFactory {

    @Override
    public final ModuleLoader create(DisplayMessage message) {
        NavigationTarget4 target = message.displayContent;
        JsonValueWrapper wrapper = (JsonValueWrapper) (target == null ? null : target);
        // A message with no display content is rejected with IllegalArgumentException before any
        // adapter is built.
        if (wrapper == null) {
            throw new IllegalArgumentException("Invalid message for adapter: " + message);
        }
        // Takes k from the airship instance returned by UAirship.i() at call time.
        return new MessageDisplayAdapter(message, wrapper, UAirship.i().k, CardinalBase.DEFAULT);
    }
}
