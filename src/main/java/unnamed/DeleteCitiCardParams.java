package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The Citi card removal's body (PaymentApiClient.removeCitiCard).
 */
public final class DeleteCitiCardParams {
    public final DeleteCardParamsIds requestParams;

    public DeleteCitiCardParams(DeleteCardParamsIds requestParams) {
        this.requestParams = requestParams;
    }
}
