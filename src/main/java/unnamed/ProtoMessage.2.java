/*
 * Message contract: report its serialized size and write itself to a CodedOutput, with builders
 * that merge from a CodedInput using an extension registry and then build a message.
 */
package unnamed;

import java.io.IOException;

public interface ProtoMessage extends ProtoMessageOrBuilder {
	Builder newBuilderForType();

	Builder toBuilder();

	int getSerializedSize();

	void writeTo(CodedOutput p0) throws IOException;

	interface Builder extends Cloneable, ProtoMessageOrBuilder {
		ProtoMessage build();

		Builder mergeFrom(CodedInput p0, ProtoExtensionRegistry p1) throws IOException;
	}
}
