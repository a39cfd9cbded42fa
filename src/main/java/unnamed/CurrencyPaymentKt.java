/*
 * Builds a PaymentOption by passing source.unitAmount and source.unitReward, together with a local
 * two-argument lambda, to BooleanCombiner.combine and casting the result. The lambda works out how
 * many whole units of the requested amount can be used. It prices the reward and the amount in
 * those units and reads the currency sign from the static configuration.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import kotlin.jvm.internal.Lambda;

public final class CurrencyPaymentKt {

    public static final PaymentOption buildPaymentOption(PaymentSource source, double amount) {
        final class PaymentOptionBuilder extends Lambda implements Function2 {
            public PaymentOptionBuilder() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                double unitAmount = ((Number) first).doubleValue();
                double unitReward = ((Number) second).doubleValue();
                String countText = source.countText;
                int count;
                // countText only matters when amount exceeds maxAmount, because the other branch
                // recomputes count. Non-numeric text throws NumberFormatException.
                if (countText != null) {
                    count = Integer.parseInt(countText);
                } else {
                    count = 0;
                }
                double maxAmount = source.maxAmount;
                double usedAmount;
                if (amount > maxAmount) {
                    usedAmount = maxAmount;
                } else {
                    // Rounds amount down to a multiple of unitAmount: amount 27 with unit 5 gives
                    // 25, and count 25 / 5 = 5.
                    usedAmount = amount - amount % unitAmount;
                    count = (int) (usedAmount / unitAmount);
                }
                // A zero or negative count, such as an amount below one unit, produces no option.
                if (count <= 0) {
                    return null;
                }
                // unitReward and unitAmount are cast to int before multiplying: reward 2.5 with
                // count 4 gives 2 * 4 = 8.
                String rewardText = String.valueOf((int) unitReward * count);
                String amountText = CurrencyFormatter.format(String.valueOf((int) unitAmount * count));
                double rate = unitReward / unitAmount;
                // When amount exceeds maxAmount, units is computed from maxAmount and can differ
                // from the count parsed from countText.
                int units = (int) (usedAmount / unitAmount);
                USPayments usPayments = ((StaticConfigurationContract) StaticConfigHolder.staticConfiguration.getValue()).getUsPayments();
                CurrencyData currencyData = usPayments != null ? usPayments.getCurrencyData() : null;
                // A missing payments block or currency data leaves the sign null, and it is then
                // passed on as an empty string.
                String currencySign = currencyData != null ? currencyData.getCurrencySign() : null;
                String maxAmountText = CurrencyFormatter.format(String.valueOf((int) maxAmount));
                return new PaymentOption(rewardText, amountText, 0.0d, usedAmount, rate, units, currencySign == null ? "" : currencySign, maxAmountText, null);
            }
        }
        return (PaymentOption) BooleanCombiner.combine(source.unitAmount, source.unitReward, new PaymentOptionBuilder());
    }
}
