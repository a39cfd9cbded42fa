package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The OCM (marketing) preference (PaymentApiClient.updateOcmStatus).
 */
public final class SetMarketingPreferencesParams {
    public final boolean status;

    public SetMarketingPreferencesParams(boolean status) {
        this.status = status;
    }
}
