package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The funding sources' request (PaymentApiClient.getFundingSources).
 */
public final class FundingSourcesRequest {
    public final String userPaymentSourceId;

    public FundingSourcesRequest(String userPaymentSourceId) {
        this.userPaymentSourceId = userPaymentSourceId;
    }
}
