package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The Citi card validation (PaymentApiClient.authorizeCitiPayment).
 */
public final class ValidateCitiCardParams {
    public final String deviceId;
    public final String forwardUniversalPrefix;
    public final String suffix;
    public final CitiRegistrationBlock citiRegistrationBlock;
    public final AppPackageParams appPackage;

    public ValidateCitiCardParams(String deviceId, String forwardUniversalPrefix, String suffix, CitiRegistrationBlock citiRegistrationBlock, AppPackageParams appPackage) {
        this.deviceId = deviceId;
        this.forwardUniversalPrefix = forwardUniversalPrefix;
        this.suffix = suffix;
        this.citiRegistrationBlock = citiRegistrationBlock;
        this.appPackage = appPackage;
    }
}
