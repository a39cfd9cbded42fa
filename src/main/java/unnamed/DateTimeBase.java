/*
 * Stores an instant as epoch milliseconds together with a chronology. Both fields are volatile, so
 * a write in one thread becomes visible to reads in another. The no-argument constructor uses the
 * current time and the default chronology.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DateTimeBase extends CountedBase implements Serializable {
   public volatile ValueSource chronology;
   public volatile long millis;

   public DateTimeBase() {
      this(System.currentTimeMillis(), Chronologies.defaultInstance());
   }

   @Override
   public final ValueSource getChronology() {
      return this.chronology;
   }

   @Override
   public final long getMillis() {
      return this.millis;
   }

   public DateTimeBase(long millis, ValueSource chronology) {
      // reading the zone-name registry makes sure it is initialised
      AtomicReference<Map<String, ZoneInfo>> zoneNames = DateTimeSupport.zoneNames;
      // A null chronology is replaced with the default, so getChronology never returns null from
      // this constructor.
      this.chronology = chronology == null ? Chronologies.defaultInstance() : chronology;
      this.millis = millis;
      // At exactly Long.MIN_VALUE or Long.MAX_VALUE, the chronology is swapped for its
      // withoutFilter() form.
      if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
         this.chronology = this.chronology.withoutFilter();
      }

   }
}
