/*
 * Orders car-wash history entries by parsing each date string as yyyy-MM-dd with the Canada locale
 * and comparing the second entry's date against the first's.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class DateStringComparator<T> implements Comparator {

   // Sorts entries by date in descending order.
   @Override
   public final int compare(Object a, Object b) {
      CarWashBalanceProductHistoryEntity entity = (CarWashBalanceProductHistoryEntity) b;
      Date firstDate = null;
      Date secondDate;

      if (entity.date != null) {
         Locale locale = Locale.CANADA;
         Preconditions3.checkExpression(locale, "CANADA");
         secondDate = DateParsing.parseDate(entity.date, "yyyy-MM-dd", locale);
      } else {
         secondDate = null;
      }
      entity = (CarWashBalanceProductHistoryEntity) a;
      if (entity.date != null) {
         Locale locale = Locale.CANADA;
         Preconditions3.checkExpression(locale, "CANADA");
         firstDate = DateParsing.parseDate(entity.date, "yyyy-MM-dd", locale);
      }

      // compareValues ranks null lowest. With the arguments swapped, entries without a date sort
      // after dated ones, and two undated entries compare as equal.
      return kotlin.comparisons.ComparisonsKt.compareValues(secondDate, firstDate);
   }
}
