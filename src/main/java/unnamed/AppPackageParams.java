package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 */
public final class AppPackageParams {
    public final String packageName;

    public AppPackageParams(String packageName) {
        this.packageName = packageName;
    }
}
