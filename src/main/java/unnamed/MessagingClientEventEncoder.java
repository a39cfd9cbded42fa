/*
 * A stateless encoder that writes a messaging event holder as a single field. It puts the holder's
 * event under the messagingClientEventExtension key, and its inputs must be a MessagingEventHolder
 * and an EncoderOutput.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ValueEncoder {

    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldKey messagingClientEventExtensionDescriptor =
            FieldKey.of("messagingClientEventExtension");

    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        MessagingEventHolder messagingEventHolder =
                (MessagingEventHolder) obj;
        EncoderOutput encoderOutput = (EncoderOutput) dataEncoder;
        encoderOutput.add(
                messagingClientEventExtensionDescriptor,
                messagingEventHolder.getEvent());
    }
}
