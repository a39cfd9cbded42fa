package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The car wash code's use (PaymentApiClient.useCarwashCode): the code and the time of use.
 */
public final class CarwashCodeUsageParams {
    public final int codeId;
    public final String usageDate;

    public CarwashCodeUsageParams(int codeId, String usageDate) {
        this.codeId = codeId;
        this.usageDate = usageDate;
    }
}
