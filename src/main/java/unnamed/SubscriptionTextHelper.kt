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
     * The price increase notice: only when the renewal date is on; the current price, the renewal
     * price and the renewal date ("MMMM dd").
     */
    @JvmStatic
    fun getPriceInfoText(configuration: DynamicConfigurationContract, strings: StringResolver, price: Double?): String? {
        if (!configuration.isCarWashRenewalDateEnabled()) return null
        val date = configuration.getCarWashRenewalDate()?.let { SimpleDateFormat("MMMM dd", Locale.CANADA).format(it) }
        val renewalPrice = configuration.carWash?.renewalPrice
        return String.format(
            strings.getString(R.string.car_wash_subscription_detail_price_increase_info),
            price?.let { CurrencyFormatter.INSTANCE.formatPrice(it) },
            renewalPrice?.let { CurrencyFormatter.INSTANCE.formatPrice(it) },
            date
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
