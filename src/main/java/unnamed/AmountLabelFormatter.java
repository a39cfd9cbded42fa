/*
 * Builds an amount label with a leading space, preferring the primary value and falling back to
 * the secondary one only when the primary is exactly zero.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AmountLabelFormatter extends Lambda
	implements BinaryFunction {
	public final String primaryFormat;
	public final String secondaryFormat;

	public AmountLabelFormatter(String primaryFormat, String secondaryFormat) {
		super(2);
		this.primaryFormat = primaryFormat;
		this.secondaryFormat = secondaryFormat;
	}

	@Override
	public final Object invoke(Object secondaryCurrency, Object primaryCurrency) {
		double secondaryValue = ((Number) secondaryCurrency).doubleValue();
		double primaryValue = ((Number) primaryCurrency).doubleValue();
		String pattern = "%.2f";
		String amount = "";
		// Whole values drop their decimals, so 5.0 formats as "5" and 2.5 as "2.50"; a negative or
		// NaN primary skips both branches and returns an empty string.
		if (primaryValue > 0) {
			if (primaryValue % 1 == 0) {
				pattern = "%.0f";
			}
			String formatted = String.format(pattern, primaryValue);
			amount = " " + String.format(primaryFormat, formatted);
		} else if (secondaryValue > 0 && primaryValue == 0) {
			if (secondaryValue % 1 == 0) {
				pattern = "%.0f";
			}
			String formatted = String.format(pattern, secondaryValue);
			amount = " " + String.format(secondaryFormat, formatted);
		}
		return amount;
	}
}
