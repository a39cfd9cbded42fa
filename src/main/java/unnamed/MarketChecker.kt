package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Tells whether a station's country is another market than the one the user selected. */
object MarketChecker : KoinComponent {
    fun isWrongMarket(countryCode: String?): Boolean =
        countryCode != null && !countryCode.equals(get<LanguageMarketTagContract>().countryCode, ignoreCase = true)
}
