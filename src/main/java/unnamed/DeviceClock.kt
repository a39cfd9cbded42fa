package unnamed

import android.content.Context
import android.text.format.DateFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** The device's clock and its 12/24-hour setting, as the date formatters read them. */
class DeviceClock(private val context: Context) : DeviceClockSource {
    /** The time of a unix time [i] in seconds (the AIS transactions' times, whose paging intervals are Int seconds). */
    override fun findById(i: Long): DateTime = DateTime(i * 1000)

    /** True when the device shows a 24-hour clock. */
    override fun isReady(): Boolean = DateFormat.is24HourFormat(context)

    override fun getDefault(): DateTime = DateTime.now()

    override fun withFilter(utcTimeZone: DateTimeZone): DateTime = DateTime.now(utcTimeZone)
}
