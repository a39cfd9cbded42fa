/*
 * Immutable display model for one car wash product, holding formatted price text, name, product
 * code and numeric price. formattedPrice and productCode must be non-null, while productName may
 * be null. equals, hashCode and toString use all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class USPaymentsCarWashViewModel {

	public final String formattedPrice;

	public final String productName;

	public final String productCode;

	public final double price;

	/**
	 * The argument order differs from the field order: price comes before productCode, so swapping
	 * positions changes meaning without a compile error only if types match.
	 */
	public USPaymentsCarWashViewModel(String formattedPrice, String productName, double price,
									  String productCode) {
		Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
		Intrinsics.checkNotNullParameter(productCode, "productCode");
		this.formattedPrice = formattedPrice;
		this.productName = productName;
		this.productCode = productCode;
		this.price = price;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof USPaymentsCarWashViewModel)) {
			return false;
		}

		USPaymentsCarWashViewModel that = (USPaymentsCarWashViewModel) o;

		if (!Intrinsics.areEqual(this.formattedPrice, that.formattedPrice)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.productName, that.productName)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.productCode, that.productCode)) {
			return false;
		}

		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
		if (Double.compare(this.price, that.price) != 0) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// formattedPrice can be dereferenced directly because the constructor rejects null;
		// productName goes through the helper, which accepts null.
		int result = formattedPrice.hashCode() * 31;
		result = HashCodeHelper.mix(result, 31, this.productName);
		result = HashCodeHelper.mix(result, 31, this.productCode);
		// price's hash is added last without a further multiply.
		result = Double.hashCode(price) + result;
		return result;
	}

	@Override
	public String toString() {
		return "USPaymentsCarWashViewModel(formattedPrice=" + this.formattedPrice + ", productName=" + this.productName + ", productCode=" + this.productCode + ", price=" + this.price + ")";
	}
}
