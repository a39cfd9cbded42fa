/*
 * Time zone whose offsets never vary: every instant maps to the same standard and daylight parts,
 * and transition queries return the instant they are given. getOffset sums the two parts, so
 * standard 3600000 plus dst 1800000 gives 5400000.
 */
package unnamed;

public final class FixedOffsetZone extends TimeZoneBase {
   public final String zoneName;
   public final int standardOffset;
   public final int dstOffset;

   public FixedOffsetZone(String id, String zoneName, int standardOffset, int dstOffset) {
      super(id);
      this.zoneName = zoneName;
      this.standardOffset = standardOffset;
      this.dstOffset = dstOffset;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else {
         if(other instanceof FixedOffsetZone) {
            FixedOffsetZone zone = (FixedOffsetZone)other;
            // zoneName is not compared, so two zones differing only in display name are equal.
            if(!this.id.equals(zone.id) || this.dstOffset != zone.dstOffset || this.standardOffset != zone.standardOffset) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses only the fields equals compares, keeping equal zones' hashes equal; id hash 10,
      // standard 2 and dst 1 give 37 + 10 + 62 = 109.
      return this.dstOffset * 37 + this.id.hashCode() + this.standardOffset * 31;
   }

   @Override
   public String getNameKey(long instant) {
      // The same name key is returned for any instant, since there is no daylight switch.
      return this.zoneName;
   }

   @Override
   public int getOffset(long instant) {
      return this.standardOffset + this.dstOffset;
   }

   @Override
   public int getStandardOffset(long instant) {
      return this.standardOffset;
   }

   @Override
   public int getDstOffset(long instant) {
      return this.dstOffset;
   }

   @Override
   public boolean isFixed() {
      return true;
   }

   @Override
   public long adjustOffset(long instant) {
      // With no gaps or overlaps, no instant ever needs shifting.
      return instant;
   }

   @Override
   public long previousTransition(long instant) {
      // Having no transitions, the zone returns the input unchanged.
      return instant;
   }
}
