package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.shell.sitibv.motorist.america.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The subscription card's price change texts (declared nowhere; written from its caller, the
 * subscription detail's answer handler, and from the products' answer, which builds the same
 * notice for the not-subscribed offer from the renewal settings).
 */
object SubscriptionTextHelper {
    /**
     * The price increase notice: only when the renewal date is on; the renewal date ("MMMM dd"), the
     * current price and the renewal price, as the cancellation fills the same text (it gives the
     * currency sign).
     */
    @JvmStatic
    fun getPriceInfoText(configuration: DynamicConfigurationContract, strings: StringResolver, price: Double?): String? {
        if (!configuration.isCarWashRenewalDateEnabled()) return null
        val date = configuration.getCarWashRenewalDate()?.let { SimpleDateFormat("MMMM dd", Locale.CANADA).format(it) }
        return String.format(
            strings.getString(R.string.car_wash_subscription_detail_price_increase_info),
            date,
            String.format("%.2f", price),
            String.format("%.2f", configuration.carWash?.renewalPrice)
        )
    }

    /**
     * The price the subscription renews at: the renewal price once its renewal falls on or after
     * the price change date, else null (the current price stays).
     */
    @JvmStatic
    fun renewalPrice(renewalDate: Date?, configuration: DynamicConfigurationContract): String? {
        val changeDate = configuration.getCarWashRenewalDate() ?: return null
        if (renewalDate == null || renewalDate.before(changeDate)) return null
        return configuration.carWash?.renewalPrice?.let { CurrencyFormatter.INSTANCE.formatPrice(it) }
    }
}
