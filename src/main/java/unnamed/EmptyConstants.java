/*
 * Holds one int constant, DEFAULT_VALUE, which is 0.
 */
package unnamed;

public final class EmptyConstants extends BaseConstants {
   /**
    * Because it is assigned in a static block, this is not a compile-time constant and is not
    * inlined into callers.
    */
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }
}
