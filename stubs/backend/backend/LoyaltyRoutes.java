// Part of the back end's stand-in (BackEnd): the routes of loyalty: Fuel Rewards, offers, the loyalty profile, Air Miles and the member banner (FrnExcentusApi, EpsilonApi, FilterOffersApi, MemberApi, AisApi, OauthService).
package backend;

final class LoyaltyRoutes implements BackEnd.Routes {
    private final BackEnd backEnd;

    LoyaltyRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        return null;
    }
}
