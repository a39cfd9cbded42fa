package unnamed;

/**
 * Holds an optional request to pass on.
 */
public final class RequestHolder extends SsoWidgetState {

    /**
     * Request to be propagated.
     */
    public final UsPaymentsRequest request;

    /**
     * Creates a new instance of {@link RequestHolder}.
     *
     * @param request Request DTO.
     */
    public RequestHolder(UsPaymentsRequest request) {
        // May be null, which the no-argument constructor uses; readers of this field must handle
        // the null case.
        this.request = request;
    }

    /**
     * Creates a new instance of {@link RequestHolder}.
     * {@link #request} defaults to {@code null}.
     */
    public RequestHolder() {
        // Delegates so that both constructors assign the final field through the same path.
        this(null);
    }
}
