/*
 * Mutable long wrapper with a shared DEFAULT instance starting at zero.
 */
package unnamed;

public final class LongHolder {
   public static final LongHolder DEFAULT;
   public long value;

   static {
      LongHolder holder = new LongHolder();
      holder.value = 0L;
      DEFAULT = holder;
   }
}
