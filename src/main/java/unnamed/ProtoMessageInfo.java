/*
 * Describes a protobuf message type: its syntax, MessageSet wire-format flag and default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;

public interface ProtoMessageInfo {
    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();

    TinkKeyProtoOrBuilder getDefaultInstance();
}
