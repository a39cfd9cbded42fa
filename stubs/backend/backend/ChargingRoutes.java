// Part of the back end's stand-in (BackEnd): the routes of EV charging: sessions started on a charger, their energy and cost, and their receipts (EvRechargeApi's sessions and receipts).
package backend;

final class ChargingRoutes implements BackEnd.Routes {
    private final BackEnd backEnd;

    ChargingRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        return null;
    }
}
