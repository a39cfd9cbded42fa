/*
 * Immutable holder of one email-marketing flag. equals and hashCode depend on that flag alone, so
 * two instances built with the same value are equal and hash alike. toString prints the flag under
 * a longer use-case name.
 */
package unnamed;

public final class MarketingPreferenceParams {
    public final boolean emailMarketing;

    public MarketingPreferenceParams(boolean emailMarketing){
        this.emailMarketing = emailMarketing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MarketingPreferenceParams))
            return false;
        MarketingPreferenceParams that = (MarketingPreferenceParams) other;
        return this.emailMarketing == that.emailMarketing;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals.
        return Boolean.hashCode(this.emailMarketing);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.append(
                new StringBuilder().append("USPaymentsSetMarketingPreferenceUseCaseParams(emailMarketing="), this.emailMarketing,
                ")");
    }
}
