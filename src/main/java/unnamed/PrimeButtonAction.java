package unnamed;

/**
 * The prime offer opt-in's input (PrimeOfferOptInUseCase, the offer details' opt-in click in the USA with prime offers):
 * the offer and whether it is activated.
 */
public final class PrimeButtonAction {
    public final String offerId;
    public final boolean activate;

    public PrimeButtonAction(String offerId, boolean activate) {
        this.offerId = offerId;
        this.activate = activate;
    }
}
