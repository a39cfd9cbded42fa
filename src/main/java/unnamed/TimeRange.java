/*
 * Immutable pair of start and end times in milliseconds.
 */
package unnamed;

public final class TimeRange {
   public final long startMillis;
   public final long endMillis;

   public TimeRange(int i, long startMillis, long endMillis) {
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }
}
