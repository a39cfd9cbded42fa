package unnamed;

import java.util.Objects;

/**
 * The funding payload of a wallet payment request, as sent to and read from the payments back end.
 * Callers pass null for the values they leave out; defaultMask names those values and every
 * default is null.
 */
public final class FundingPayload {
    public final String paymentSourceId;
    public final String fundingReference;
    public final String cardId;
    public final String details;
    /** The Samsung Pay token and its zip code. */
    public final String token;
    public final String zipCode;

    public FundingPayload(String paymentSourceId, String fundingReference, String cardId, String details,
            String token, String zipCode, int defaultMask) {
        this.paymentSourceId = paymentSourceId;
        this.fundingReference = fundingReference;
        this.cardId = cardId;
        this.details = details;
        this.token = token;
        this.zipCode = zipCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FundingPayload)) {
            return false;
        }
        FundingPayload that = (FundingPayload) other;
        return Objects.equals(paymentSourceId, that.paymentSourceId) && Objects.equals(fundingReference, that.fundingReference)
                && Objects.equals(cardId, that.cardId) && Objects.equals(details, that.details)
                && Objects.equals(token, that.token) && Objects.equals(zipCode, that.zipCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(paymentSourceId, fundingReference, cardId, details, token, zipCode);
    }
}
