package unnamed;

/**
 * Router fragment that also carries a loader callback.
 */
public final class LoaderRequest extends BaseRouterFragment<Object> {
    public final LoaderCallback callback;

    public LoaderRequest(LoaderCallback callback, LoaderParams parameters, SelectBuilder builder) {
        super(parameters, builder);
        this.callback = callback;
    }
}
