package unnamed;

/**
 * Holds one int that cannot change.
 */
public final class IntHolder2 {
   public final int value;

   public IntHolder2(int value) {
      super();
      this.value = value;
   }
}
