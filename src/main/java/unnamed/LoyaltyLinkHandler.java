package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

/**
 * Handles deep links related to loyalty program integration.
 *
 * This class reads the loyalty identifier, such as an AIR MILES code or a CAA membership number,
 * from an incoming URL, based on the configured {@link LoyaltyProgramType}.
 */
public final class LoyaltyLinkHandler implements KoinComponent {
    /** The type of loyalty program to use for link resolution. */
    public final LoyaltyProgramType loyaltyProgramType;

    public LoyaltyLinkHandler(LoyaltyProgramType loyaltyProgramType) {
        this.loyaltyProgramType = loyaltyProgramType;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Attempts to extract a loyalty program ID from the provided URL.
     *
     * The query parameter depends on the {@link #loyaltyProgramType}:
     * - {@link LoyaltyProgramType#AIR_MILES}: "code".
     * - {@link LoyaltyProgramType#CAA}: "membershipNumber".
     *
     * @param url The deep link URL to parse.
     * @param listener A {@link LoyaltyLinkListener} that will be notified of the result.
     */
    public final void resolveFromUrl(String url, LoyaltyLinkListener listener) {
        String loyaltyCodeParam;
        // The switch picks the query parameter name; an unrecognised program type throws rather
        // than falling back to a guessed parameter.
        switch (loyaltyProgramType) {
            case AIR_MILES:
                loyaltyCodeParam = "code";
                break;
            case CAA:
                loyaltyCodeParam = "membershipNumber";
                break;
            default:
                throw new UnmatchedBranchException();
        }
        // Only the chosen parameter is read; a link carrying the other program's parameter, or
        // none, is reported as not found.
        String code = (String) AppUtilsKt.parseQueryParams(url).get(loyaltyCodeParam);
        // A missing parameter yields null, so exactly one listener callback fires per call.
        if (code != null) {
            listener.onLinkFound(code, loyaltyProgramType);
        } else {
            listener.onLinkNotFound();
        }
    }
}
