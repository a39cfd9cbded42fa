package unnamed;

/**
 * The car wash subscription's terms as the confirmation's presenter shows them (declared nowhere;
 * written from CarWashPresenter, which reads the body).
 */
public final class TermsResponse {
    public final String body;

    public TermsResponse(String body) {
        this.body = body;
    }
}
