package unnamed;

/** The parameters of FetchStatusUseCase (its callers set none of their own). */
public final class FetchStatusRequest {
}
