package unnamed;

/** The CAA link's input: the CAA account id the CAA login page redirected with (AisLoyaltyUseCase). */
public final class CaaAuthParams {
    public final String accountId;

    public CaaAuthParams(String accountId) {
        this.accountId = accountId;
    }
}
