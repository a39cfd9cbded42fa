/*
 * Tink key manager for KMS envelope AEAD keys. It reports the key type URL, marks the key material
 * as remote, parses serialized keys and passes each key's version to KeyValidator. Its factory
 * turns a parsed EnvelopeAeadKeyFormat into a new key: it builds a fresh EnvelopeAeadKey, runs
 * setParams with the format and then clearVersion on the builder's message, and returns the built
 * key. Producing a usable primitive from a key is left to the primitive providers given to the
 * constructor.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.security.GeneralSecurityException;

/**
 * Key manager for {@code KmsEnvelopeAeadKey} keys.
 */
public final class KmsEnvelopeAeadKeyManager extends KeyManagerBase {
  public KmsEnvelopeAeadKeyManager(
      Class primitiveClass,
      KeyManagerBase.PrimitiveProvider[] supportedPrimitives) {
    super(primitiveClass, supportedPrimitives);
  }

  @Override
  public final String getKeyTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.REMOTE;
  }

  @Override
  public final ProtoMessage parseKey(ByteSequence byteString)
      throws com.google.crypto.tink.shaded.protobuf.q {
    return EnvelopeAeadKey.parseFrom(byteString,
        com.google.crypto.tink.shaded.protobuf.j.a());
  }

  @Override
  public final void validateKey(ProtoMessage keyProto) throws GeneralSecurityException {
    KeyValidator.checkVersion(((EnvelopeAeadKey) keyProto).getVersion());
  }

  @Override
  public final KeyManagerBase.Factory<EnvelopeAeadKeyFormat, EnvelopeAeadKey> newKeyFactory() {
    return new KeyManagerBase.Factory(EnvelopeAeadKeyFormat.class) {
      // Any key format is accepted, so its parameters reach createKey without checks.
      @Override
      public final void validateKeyFormat(ProtoMessage format) throws GeneralSecurityException {
        // no validation
      }

      @Override
      public final ProtoMessage parseKeyFormat(ByteSequence byteString)
          throws com.google.crypto.tink.shaded.protobuf.q {
        return EnvelopeAeadKeyFormat.parseFrom(byteString,
            com.google.crypto.tink.shaded.protobuf.j.a());
      }

      @Override
      public final Object createKey(ProtoMessage format) throws GeneralSecurityException {
        EnvelopeAeadKeyFormat keyFormat = (EnvelopeAeadKeyFormat) format;
        GeneratedMessageLite.a keyBuilder = EnvelopeAeadKey.newBuilder();
        keyBuilder.k();
        EnvelopeAeadKey.setParams((EnvelopeAeadKey) keyBuilder.b, keyFormat);
        keyBuilder.k();
        EnvelopeAeadKey.clearVersion((EnvelopeAeadKey) keyBuilder.b);
        return (EnvelopeAeadKey) keyBuilder.i();
      }
    };
  }
}
