/*
 * Reads a message of the given type from coded input with an extension registry. Malformed input
 * is reported as ParseFailure.
 */
package unnamed;

public interface  MessageParser <MessageType> {

    MessageType parseFrom(CodedInput input , ExtensionRegistryLite registryLite) throws ParseFailure;
}
