/*
 * Carries the parameters of one start-charge call as immutable strings, grouped as the charger,
 * the payment source and the signed-in user's session.
 */
package unnamed;

/**
 * The start-charge request: the charger (party, location, EVSE, connector), the payment and the
 * signed-in user. Built by PolicyAwareSubmitAction, read by EvRechargeClient. Written from them.
 */
public final class StationRequest {
    public final String partyId;
    public final String locationId;
    public final String evseId;
    public final String connectorId;
    public final String fundingProviderName;
    public final String userPaymentSourceId;
    public final String kountSessionId;
    public final String ssoUser;
    public final String ssoToken;
    public final String clientMetaDataId;
    public final String zipCode;
    public final String token;
    public final String pinToken;
    public final String paymentData;

    /**
     * Stores each argument in the field of the same name, with no checks, so a null value passes
     * straight through to the reader.
     */
    public StationRequest(String partyId, String locationId, String evseId, String connectorId, String fundingProviderName,
                          String userPaymentSourceId, String kountSessionId, String ssoUser, String ssoToken,
                          String clientMetaDataId, String zipCode, String token, String pinToken, String paymentData) {
        this.partyId = partyId;
        this.locationId = locationId;
        this.evseId = evseId;
        this.connectorId = connectorId;
        this.fundingProviderName = fundingProviderName;
        this.userPaymentSourceId = userPaymentSourceId;
        this.kountSessionId = kountSessionId;
        this.ssoUser = ssoUser;
        this.ssoToken = ssoToken;
        this.clientMetaDataId = clientMetaDataId;
        this.zipCode = zipCode;
        this.token = token;
        this.pinToken = pinToken;
        this.paymentData = paymentData;
    }
}
