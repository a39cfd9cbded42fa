package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The offers' expiry dates (OfferMapperKt's calls; declared nowhere): in the market's date format, or in its full
 * format; [validUntil] gives the games' "valid until" text with the date.
 */
object DateFormatUtils : KoinComponent {
    @JvmStatic
    @JvmOverloads
    fun toLocalizedExpiryDateString(date: Date, fullFormat: Boolean = false, validUntil: Boolean = false): String {
        val settings = get<StaticConfigurationContract>().generalSettings
        val text = SimpleDateFormat(if (fullFormat) settings.fullDateFormat else settings.dateFormat, Locale.getDefault()).format(date)
        return if (validUntil) get<StringResolver>().getString(R.string.home_screen_gamification_valid_until).format(text) else text
    }
}
