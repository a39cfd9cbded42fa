/*
 * Supplies a default set of field descriptors: each span accessor asks SpanFields.of for the span
 * tied to one SpanFieldType, and each time accessor asks TimeFields.of for a field that pairs a
 * TimeFieldType with one of those span accessors. The time accessors call the span accessors
 * through this, so a subclass that overrides a span method changes every time field built on it.
 * The offset method is the only one with logic, and it threads an instant through four of the time
 * fields in a fixed order.
 */
package unnamed;

import java.io.Serializable;

public abstract class ChronologyBase2 extends ValueSource implements Serializable {
   @Override
   public TimeField cursor() {
      return TimeFields.of(TimeFieldType.CURSOR, this.lastO());
   }

   /**
    * Backs upper, lastA and next, so an override here changes all three.
    */
   @Override
   public SpanField upperSpan() {
      return SpanFields.of(SpanFieldType.UPPER_SPAN);
   }

   @Override
   public TimeField end() {
      return TimeFields.of(TimeFieldType.END, this.lastG());
   }

   @Override
   public TimeField upper() {
      return TimeFields.of(TimeFieldType.UPPER, this.upperSpan());
   }

   @Override
   public TimeField first() {
      return TimeFields.of(TimeFieldType.FIRST, this.anchor());
   }

   @Override
   public TimeField start() {
      return TimeFields.of(TimeFieldType.START, this.third());
   }

   @Override
   public TimeField hash() {
      return TimeFields.of(TimeFieldType.HASH, this.lastO());
   }

   @Override
   public SpanField prev() {
      return SpanFields.of(SpanFieldType.PREV);
   }

   @Override
   public long offset(long instant) throws IllegalArgumentException {
      long offset = this.lastI().adjust(0, instant);
      long offset3 = this.lastM().adjust(0, offset);
      long offset4 = this.fourthKey().adjust(0, offset3);
      offset = this.limit().adjust(0, offset4);
      return offset;
   }

   @Override
   public TimeField lastB() {
      return TimeFields.of(TimeFieldType.LAST_B, this.third());
   }

   @Override
   public SpanField range() {
      return SpanFields.of(SpanFieldType.RANGE);
   }

   @Override
   public TimeField lastN() {
      return TimeFields.of(TimeFieldType.LAST_N, this.prev());
   }

   @Override
   public TimeField second() {
      return TimeFields.of(TimeFieldType.SECOND, this.anchor());
   }

   @Override
   public TimeField thirdKey() {
      return TimeFields.of(TimeFieldType.THIRD_KEY, this.fourth());
   }

   @Override
   public TimeField limit() {
      return TimeFields.of(TimeFieldType.LIMIT, this.lower());
   }

   @Override
   public SpanField fourth() {
      return SpanFields.of(SpanFieldType.FOURTH);
   }

   @Override
   public SpanField third() {
      return SpanFields.of(SpanFieldType.THIRD);
   }

   @Override
   public TimeField fifth() {
      return TimeFields.of(TimeFieldType.FIFTH, this.lastO());
   }

   @Override
   public TimeField secondKey() {
      return TimeFields.of(TimeFieldType.SECOND_KEY, this.lastE());
   }

   @Override
   public TimeField lastA() {
      return TimeFields.of(TimeFieldType.LAST_A, this.upperSpan());
   }

   /**
    * Shared by cursor, hash, fifth and lastI, so an override here changes all four.
    */
   @Override
   public SpanField lastO() {
      return SpanFields.of(SpanFieldType.LAST_O);
   }

   @Override
   public TimeField lastT() {
      return TimeFields.of(TimeFieldType.LAST_T, this.lower());
   }

   @Override
   public TimeField next() {
      return TimeFields.of(TimeFieldType.NEXT, this.upperSpan());
   }

   @Override
   public TimeField thirdField() {
      return TimeFields.of(TimeFieldType.THIRD_FIELD, this.anchor());
   }

   @Override
   public TimeField fourthKey() {
      return TimeFields.of(TimeFieldType.FOURTH_KEY, this.prev());
   }

   @Override
   public TimeField lastC() {
      return TimeFields.of(TimeFieldType.LAST_C, this.range());
   }

   @Override
   public TimeField lastS() {
      return TimeFields.of(TimeFieldType.LAST_S, this.outer());
   }

   @Override
   public TimeField lastM() {
      return TimeFields.of(TimeFieldType.LAST_M, this.outer());
   }

   @Override
   public SpanField lastG() {
      return SpanFields.of(SpanFieldType.LAST_G);
   }

   @Override
   public SpanField lastE() {
      return SpanFields.of(SpanFieldType.LAST_E);
   }

   @Override
   public TimeField lastI() {
      return TimeFields.of(TimeFieldType.LAST_I, this.lastO());
   }

   @Override
   public TimeField lastP() {
      return TimeFields.of(TimeFieldType.LAST_P, this.base());
   }

   /**
    * Backs first, second and thirdField.
    */
   @Override
   public SpanField anchor() {
      return SpanFields.of(SpanFieldType.ANCHOR);
   }

   @Override
   public SpanField lower() {
      return SpanFields.of(SpanFieldType.LOWER);
   }

   @Override
   public SpanField outer() {
      return SpanFields.of(SpanFieldType.OUTER);
   }

   @Override
   public SpanField base() {
      return SpanFields.of(SpanFieldType.BASE);
   }
}
