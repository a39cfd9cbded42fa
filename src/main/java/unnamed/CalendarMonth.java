/*
 * Models one month, pinned to its first day, with precomputed month, year, day counts and start
 * instant. Both factories build a Calendar from CalendarFactory and hand it to the constructor,
 * which sets the day to 1 before reading any field. Months order by instant, are equal by year and
 * month alone, and cross a Parcel as two ints.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {
   public final Calendar calendar;
   public String formattedTitle;
   public final int daysInWeek;
   public final int month;
   public final int year;
   public final int daysInMonth;
   public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator() {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // The year is read first, matching the order writeToParcel writes.
         return CalendarMonth.ofYearMonth(parcel.readInt(), parcel.readInt());
      }

      @Override
      public final Object[] newArray(int size) {
         return new CalendarMonth[size];
      }
   };
   public final long timeInMillis;

   public CalendarMonth(Calendar calendar) {
      // This sets day 1 on the caller's calendar itself; 5, 2, 1 and 7 are Calendar's
      // DAY_OF_MONTH, MONTH, YEAR and DAY_OF_WEEK.
      calendar.set(5, 1);
      this.calendar = CalendarFactory.copyOf(calendar);
      this.month = this.calendar.get(2);
      this.year = this.calendar.get(1);
      this.daysInWeek = this.calendar.getMaximum(7);
      this.daysInMonth = this.calendar.getActualMaximum(5);
      this.timeInMillis = this.calendar.getTimeInMillis();
   }

   public static CalendarMonth ofYearMonth(int year, int month) {
      Calendar today = CalendarFactory.create(null);
      // No field is read between these sets and the constructor's day 1, so all three resolve
      // together and a current day-of-month of 31 cannot push a 30-day target month forward.
      today.set(1, year);
      today.set(2, month);
      return new CalendarMonth(today);
   }

   public static CalendarMonth ofMillis(long timeInMillis) {
      Calendar cal = CalendarFactory.create(null);
      cal.setTimeInMillis(timeInMillis);
      return new CalendarMonth(cal);
   }

   public final int compareTo(CalendarMonth month) {
      return this.calendar.compareTo(month.calendar);
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CalendarMonth)) {
         return false;
      } else {
         CalendarMonth other = (CalendarMonth)obj;
         return this.month == other.month && this.year == other.year;
      }
   }

   public final String getTitle() {
      if (this.formattedTitle == null) {
         this.formattedTitle = DateUtils.formatDateTime(null, this.calendar.getTimeInMillis(), 8228);
      }

      return this.formattedTitle;
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.month, this.year});
   }

   /**
    * From month 10 of year Y to month 2 of year Y+1 gives 12 + 2 - 10 = 4; the result is negative
    * when endMonth is earlier.
    */
   public final int monthsUntil(CalendarMonth endMonth) {
      if (this.calendar instanceof GregorianCalendar) {
         return (endMonth.year - this.year) * 12 + endMonth.month - this.month;
      } else {
         throw new IllegalArgumentException("Only Gregorian calendars are supported.");
      }
   }

   public final void writeToParcel(Parcel parcel, int i) {
      parcel.writeInt(this.year);
      parcel.writeInt(this.month);
   }
}
