/*
 * Default accessor behaviour for temporal objects. Field values and ranges come from a subclass's
 * isSupported and getLong. Zone, chronology and precision queries answer null, and every other
 * query is handed the accessor to inspect.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;

public abstract class TemporalAccessorBase implements TemporalAccessor {
   @Override
   public int get(TemporalField field) {
      // getLong gives the value and range checks that it fits an int; for example, a value outside
      // the field's int range throws.
      return this.range(field).checkValidIntValue(this.getLong(field), field);
   }

   @Override
   public <R> R query(TemporalQuery<R> query) {
      R result;
      // These three queries get null directly so that a plain accessor reports no zone, chronology
      // or precision.
      if (query != TemporalQueries.ZONE_ID && query != TemporalQueries.CHRONO && query != TemporalQueries.PRECISION) {
         result = query.queryFrom(this);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public ValueRange range(TemporalField field) {
      // Built-in fields use their fixed range only when supported and throw otherwise; any other
      // field computes its range against this accessor.
      if (field instanceof ChronoField) {
         if (this.isSupported(field)) {
            return field.range();
         } else {
            throw new UnsupportedTemporalException(StringConcat.concat("Unsupported field: ", field));
         }
      } else {
         return field.rangeRefinedBy(this);
      }
   }
}
