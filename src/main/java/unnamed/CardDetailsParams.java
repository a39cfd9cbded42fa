package unnamed;

import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.OfferOriginType;

/**
 * The offer opt-in's input (SsoLinkWorker): the offer's id and the loyalty program it comes from, whose linked card
 * opts in (the offer details' opt-in click names it NationalButtonAction).
 */
public final class CardDetailsParams {
    public final String key;
    public final OfferOriginType program;

    public CardDetailsParams(String key, OfferOriginType program) {
        this.key = key;
        this.program = program;
    }
}
