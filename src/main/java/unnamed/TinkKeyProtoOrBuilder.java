/*
 * Contract for a key proto message: reading its version and key data, creating builders, and
 * serializing to a stream or to a byte array.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.io.IOException;

public interface TinkKeyProtoOrBuilder extends ProtoMessageBase {

    int getVersion();

    ByteData.Literal getKeyData();

    GeneratedMessageLite.a newBuilder();

    void writeTo(CodedOutput outputStream) throws IOException;

    byte[] toByteArray();

    GeneratedMessageLite.a toBuilder();

}
