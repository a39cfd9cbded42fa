/*
 * Pairs a message string with a success flag.
 */
package unnamed;

public final class ValueWithFlag {
   public final boolean isSuccess;
   public final String message;


   /**
    * The default is a failure with an empty message.
    */
   public ValueWithFlag() {
      this.isSuccess = false;
      this.message = "";
   }

   public ValueWithFlag(String message, boolean isSuccess) {
      this.isSuccess = isSuccess;
      this.message = message;
   }
}
