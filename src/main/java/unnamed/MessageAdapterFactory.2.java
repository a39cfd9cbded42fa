/*
 * Builds a MessageAdapter from a context and its MessagePayload; a null payload throws
 * IllegalArgumentException naming the context instead.
 */
package unnamed;

public final class MessageAdapterFactory
        implements ModuleLoader.ModuleFactory {

    @Override
    public final ModuleLoader create(MessageContext context) {
        MessagePayload payload = (MessagePayload) context.getPayload();
        if (payload == null)
            throw new IllegalArgumentException("Invalid message for adapter: " + context);
        return new MessageAdapter(context, payload);
    }
}
