package unnamed

import android.content.Context
import android.text.format.DateFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** The device's clock and its 12/24-hour setting, as the date formatters read them. */
class DeviceClock(private val context: Context) : DataSource2 {
    override fun findById(i: Long): DateTime = DateTime(i)

    /** True when the device shows a 24-hour clock. */
    override fun isReady(): Boolean = DateFormat.is24HourFormat(context)

    override fun getDefault(): DateTime = DateTime.now()

    override fun withFilter(utcTimeZone: DateTimeZone): DateTime = DateTime.now(utcTimeZone)
}
