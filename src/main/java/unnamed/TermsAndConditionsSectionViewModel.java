/*
 * Immutable value for one terms-and-conditions section: divider text, body, an optional trailing
 * resource id and optional button text. It gives equality, hash and text form across all four
 * fields.
 */
package unnamed;

public final class TermsAndConditionsSectionViewModel {
	public final String dividerText;

	public final String body;

	public final Integer trailingResId;

	public final String buttonText;

	/**
	 * The parameter order differs from the field order, with trailingResId second. Only
	 * dividerText and body are checked for null.
	 */
	public TermsAndConditionsSectionViewModel(String dividerText, Integer trailingResId, String body, String buttonText) {
		Preconditions3.checkNotNullParameter(dividerText, "dividerText");
		Preconditions3.checkNotNullParameter(body, "body");
		this.dividerText = dividerText;
		this.body = body;
		this.trailingResId = trailingResId;
		this.buttonText = buttonText;
	}

	/**
	 * Two instances are equal only when all four fields match, which keeps equal objects hashing
	 * alike.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TermsAndConditionsSectionViewModel)) {
			return false;
		}
		TermsAndConditionsSectionViewModel other = (TermsAndConditionsSectionViewModel) obj;
		if (!Preconditions3.areEqual(this.dividerText, other.dividerText)) {
			return false;
		}
		if (!Preconditions3.areEqual(this.body, other.body)) {
			return false;
		}
		if (!Preconditions3.areEqual(this.trailingResId, other.trailingResId)) {
			return false;
		}
		if (!Preconditions3.areEqual(this.buttonText, other.buttonText)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in order with a multiplier of 31. dividerText and body are
		// dereferenced directly because the constructor rejects them when null.
		int hash = HashCodeHelper.mix(this.dividerText.hashCode() * 31, 31, this.body);
		Integer num = this.trailingResId;
		// A null trailingResId counts as 0. With a null id the sum is just hash, then it is
		// multiplied by 31 before buttonText is added.
		int result = (hash + (num == null ? 0 : num.hashCode())) * 31;
		String str = this.buttonText;
		return result + (str != null ? str.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// Gives text of the form TermsAndConditionsSectionViewModel(dividerText=…, body=…,
		// trailingResId=…, buttonText=…).
		StringBuilder sb = new StringBuilder("TermsAndConditionsSectionViewModel(dividerText=");
		sb.append(this.dividerText);
		sb.append(", body=");
		sb.append(this.body);
		sb.append(", trailingResId=");
		sb.append(this.trailingResId);
		sb.append(", buttonText=");
		return StringBuilderUtils.appendWithSuffix(sb, this.buttonText, ")");
	}
}
