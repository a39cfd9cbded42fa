/*
 * A checked exception that keeps a message and an integer code in its own fields.
 */
package unnamed;

public final class CodedException extends Exception {
   public final int code;
   public final String message;


   public CodedException(String message, int code) {
      this.message = message;
      this.code = code;
   }

}
