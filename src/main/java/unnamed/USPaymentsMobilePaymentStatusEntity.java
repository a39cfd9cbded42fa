/*
 * Value object of three payment flags, with equality, hashing and text built from all three.
 */
package unnamed;

/**
 *  Mobile Payment Status
 */
public final class USPaymentsMobilePaymentStatusEntity
{
	public final boolean	allowInsidePayment;
	public final boolean	allowOutsidePayment;
	public final boolean	paymentsOffline;

	public USPaymentsMobilePaymentStatusEntity(boolean allowInsidePayment, boolean allowOutsidePayment, boolean paymentsOffline)
	{
		super();
		this.allowInsidePayment = allowInsidePayment;
		this.allowOutsidePayment = allowOutsidePayment;
		this.paymentsOffline = paymentsOffline;
	}

	@Override
	public final boolean equals(Object other)
	{
		if(this == other)
		{
			return true;
		}
		// Rejects null and any other type; the class is final, so no subclass can match.
		if(!(other instanceof USPaymentsMobilePaymentStatusEntity))
		{
			return false;
		}
		USPaymentsMobilePaymentStatusEntity object = (USPaymentsMobilePaymentStatusEntity)other;
		// Compares the flags one by one, stopping at the first difference.
		if(this.allowInsidePayment != object.allowInsidePayment)
		{
			return false;
		}
		if(this.allowOutsidePayment != object.allowOutsidePayment)
		{
			return false;
		}
		if(this.paymentsOffline != object.paymentsOffline)
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Starts from the first flag's Boolean hash times 31, so true gives 1231 * 31 = 38161,
		// then folds in the second flag and adds the third flag's hash.
		int result = Boolean.hashCode(this.allowInsidePayment) * 31;
		result = HashCodes.hashBoolean(result, 31, this.allowOutsidePayment);
		return Boolean.hashCode(this.paymentsOffline) + result;
	}

	@Override
	public final String toString()
	{
		StringBuilder builder = new StringBuilder("USPaymentsMobilePaymentStatusEntity(allowInsidePayment=");
		builder.append(this.allowInsidePayment);
		builder.append(", allowOutsidePayment=");
		builder.append(this.allowOutsidePayment);
		builder.append(", paymentsOffline=");
		// The helper receives the builder, the last flag and the closing parenthesis.
		return HashListHelper.appendBoolAndString(builder, this.paymentsOffline, ")");
	}
}
