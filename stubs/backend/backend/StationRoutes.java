// Part of the back end's stand-in (BackEnd): the routes of stations: fuel stations, place search, EV stations and their token (StationsService, LocationSuggestionsApi, EvRechargeApi's stations, TokenClient).
package backend;

final class StationRoutes implements BackEnd.Routes {
    private final BackEnd backEnd;

    StationRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        return null;
    }
}
