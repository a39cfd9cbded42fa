/*
 * Builds a ModalMessagePresenter from a message whose content is ModalContent, passing on its
 * config.
 */
package unnamed;

public final class MessageAdapterFactory2 implements ModuleLoader.ModuleFactory {
    @Override
    public final ModuleLoader create(Message message) {
        ModalContent content = (ModalContent) message.getContent();
        if (content != null) {
            return new ModalMessagePresenter(message, content.config);
        }
        // Reached only when content is null.
        throw new IllegalArgumentException("Invalid message for adapter: " + message);
    }
}
