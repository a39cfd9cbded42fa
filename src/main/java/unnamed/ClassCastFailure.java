/*
 * A ClassCastException subtype that carries only a caller-supplied message.
 */
package unnamed;

public final class ClassCastFailure extends ClassCastException {
   public ClassCastFailure(String message) {
      super(message);
   }
}
