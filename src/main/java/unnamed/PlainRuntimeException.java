/*
 * No members, so it has only the no-argument constructor and a null message.
 */
package unnamed;

public final class PlainRuntimeException extends RuntimeException {

}
