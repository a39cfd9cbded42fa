// Part of the back end's stand-in (BackEnd): the routes of payments: the wallet, the PIN, charges, receipts and transactions, eGift cards (PaymentApi).
package backend;

final class PaymentRoutes implements BackEnd.Routes {
    private final BackEnd backEnd;

    PaymentRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        return null;
    }
}
