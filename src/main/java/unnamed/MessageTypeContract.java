/*
 * An empty generic interface; MessageType only tags implementers and adds no methods.
 */
package unnamed;

public interface MessageTypeContract<MessageType> {
}
