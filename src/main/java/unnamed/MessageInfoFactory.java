/*
 * Gets the message info of protobuf lite message classes. It only accepts subclasses of the shaded
 * GeneratedMessageLite and asks the class's default instance to build the info.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Looks up the message info of generated lite message classes.
 */
public final class MessageInfoFactory implements ProviderLookup {
  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  @Override
  public final boolean supports(Class<?> clazz) {
    return GeneratedMessageLite.class.isAssignableFrom(clazz);
  }

  @Override
  public final MessageInfo getProvider(Class<?> clazz) {
    // Rechecks what supports tests, so calling it without checking first fails fast with
    // IllegalArgumentException.
    if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
      throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
    }

    try {
      return (MessageInfo)
          GeneratedMessageLite.m(clazz.asSubclass(GeneratedMessageLite.class))
              .l(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
    } catch (Exception e) {
      // Wraps any failure with the class name so the cause keeps the message type.
      throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
    }
  }
}
