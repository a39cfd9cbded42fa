/*
 * Millisecond limit paired with an unbounded flag.
 */
package unnamed;

public final class TimeLimit {
   public final boolean unbounded;
   public final long limitMillis;

   public TimeLimit(long limitMillis, boolean unbounded) {
      this.unbounded = unbounded;
      this.limitMillis = limitMillis;
   }

   public static TimeLimit unlimited() {
      return new TimeLimit(-1L, true);
   }

   public static TimeLimit expired() {
      return new TimeLimit(-1L, false);
   }

   public static TimeLimit ofMillis(long limitMillis) {
      // Negative input clamps to 0, so -500 gives 0, and only unlimited and expired carry -1.
      return new TimeLimit(Math.max(0L, limitMillis), false);
   }
}
