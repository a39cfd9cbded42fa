/*
 * Immutable wrapper carrying one int value, fixed at construction.
 */
package unnamed;

public final class IntParams {
   public final int value;

   public IntParams(int value) {
      super();
      this.value = value;
   }
}
