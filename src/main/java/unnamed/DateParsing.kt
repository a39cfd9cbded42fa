@file:JvmName("DateParsing")

package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses text with the given pattern; null when it can't be parsed. */
fun parseDate(text: String, dateFormat: String = "yyyy-MM-dd", locale: Locale = Locale.getDefault()): Date? =
    try {
        SimpleDateFormat(dateFormat, locale).parse(text)
    } catch (e: Exception) {
        null
    }

/** Calendar days from this date to endDate, ignoring the time of day. */
fun Date.countDaysBetween(endDate: Date): Int = AppUtilsKt.countDaysBetween(this, endDate)
