// Part of the back end's stand-in (BackEnd): the routes of loyalty: Fuel Rewards, offers, the loyalty profile, Air Miles and the member banner (FrnExcentusApi, EpsilonApi, FilterOffersApi, MemberApi, AisApi, OauthService), the CAA login page.
// The data's offers are one list, each answered in the shape of the service that asks (the US ones by the loyalty and
// Fuel Rewards services, the Canadian ones by the AIS gateway, those with a category by the offers bank); the data's
// Fuel Rewards members sign in with their e-mail and password, the Air Miles login signs in the data's collector and the
// CAA login the data's CAA member.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers the loyalty routes from the data file and from what earlier requests left in the back
 * end's shared kept map. Tokens map to the member, collector or grant they stand for. The browser
 * sign-ins at /airmiles/login and /caa/login ask for no credentials: they sign in the data's first
 * collector or member at once, unlike a real sign-in page. Each token answer states a one-hour
 * life, but no route checks it, so an issued token keeps working for the whole process.
 */
final class LoyaltyRoutes implements BackEnd.Routes {
    /** A token's life, in seconds. */
    private static final int TOKEN_SECONDS = 3600;
    /** The offers bank's page size. */
    private static final int PAGE_SIZE = 10;

    private final BackEnd backEnd;

    LoyaltyRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        String path = call.path;
        if (path.equals("/accesstoken") || path.startsWith("/frnExcentus/") || path.startsWith("/members/")) {
            return fuelRewards(call);
        }
        if (path.startsWith("/epsilon/")) {
            return epsilon(call);
        }
        if (call.is("GET", "/offers/filterOffers")) {
            return offersBank(call);
        }
        if (path.startsWith("/airmiles/")) {
            return airMiles(call);
        }
        if (path.startsWith("/ais/")) {
            return ais(call);
        }
        if (call.is("GET", "/caa/login/[^/]+")) {
            return caaLogin(call);
        }
        return null;
    }

    // Fuel Rewards (FrnExcentusApi)

    private BackEnd.Answer fuelRewards(BackEnd.Call call) {
        if (call.is("POST", "/accesstoken")) {
            // A new app token (client credentials), or one renewed with the refresh token that came with it.
            String refresh = call.header("refresh_token");
            if (refresh != null && tokens().remove("app-refresh:" + refresh) == null) {
                return BackEnd.Answer.ok(object("error", object("code", 1070, "message", "Unknown refresh token")));
            }
            // The app access token issued here is never stored, so no route checks it; only its
            // refresh token is kept, and that refresh token is removed when used.
            String token = newToken();
            String refreshToken = newToken();
            tokens().put("app-refresh:" + refreshToken, new JsonObject());
            return BackEnd.Answer.ok(object("access_token", object("accessToken", token, "refreshToken", refreshToken,
                    "expiration", Instant.now().plusSeconds(TOKEN_SECONDS).truncatedTo(ChronoUnit.SECONDS).toString())));
        }
        if (call.is("POST", "/frnExcentus/login")) {
            JsonObject body = call.json().getAsJsonObject();
            for (JsonObject member : members()) {
                if (text(member, "email").equalsIgnoreCase(text(body, "username")) && text(member, "password").equals(text(body, "password"))) {
                    return BackEnd.Answer.ok(signedIn(member));
                }
            }
            return failure("status", 701, "The e-mail or password is not right");
        }
        if (call.is("POST", "/frnExcentus/members")) {
            // Enrolment: a new member from the form's values, with the program's welcome status and savings.
            JsonObject body = call.json().getAsJsonObject();
            if (memberBy("email", text(body, "userId")) != null) {
                return failure("status", 701, "This e-mail is enrolled already");
            }
            JsonObject member = fuelRewardsData().getAsJsonObject("newMember").deepCopy();
            int accountNumber = members().stream().mapToInt(m -> m.get("accountNumber").getAsInt()).max().orElse(1000) + 1;
            member.addProperty("accountNumber", accountNumber);
            member.addProperty("memberId", String.valueOf(accountNumber));
            member.addProperty("email", text(body, "userId"));
            member.addProperty("password", text(body, "password"));
            member.addProperty("phone", text(body, "mobilePhone"));
            member.addProperty("zipCode", text(body, "zipCode"));
            member.addProperty("marketing", text(body, "marcomOptIn"));
            members().add(member);
            return BackEnd.Answer.ok(signedIn(member));
        }
        if (call.is("GET", "/members/(phone|mail)/.+")) {
            // Whether a phone number or an e-mail is still free for an enrolment.
            JsonObject member = memberBy(call.segment(1).equals("phone") ? "phone" : "email", call.segment(2));
            return BackEnd.Answer.ok(object("status", member == null ? "new" : "registered"));
        }
        if (call.is("GET", "/frnExcentus/(retailer/)?offers")) {
            JsonArray offers = new JsonArray();
            for (JsonObject offer : offers("US")) {
                if (offer.has("reward")) {
                    offers.add(fuelRewardsOffer(offer));
                }
            }
            return BackEnd.Answer.ok(object("status", "SUCCESS", "offers", offers));
        }
        if (call.is("GET", "/frnExcentus/locations")) {
            return BackEnd.Answer.ok(locations(call));
        }
        if (!call.is(call.method, "/frnExcentus/members/\\d+(/.*)?")) {
            return null;
        }
        JsonObject member = memberBy("accountNumber", call.segment(2));
        if (member == null) {
            return failure("status", 1000, "No such member");
        }
        if (call.is("POST", "/frnExcentus/members/\\d+/token")) {
            // A new member token for the refresh token the member was given.
            JsonObject body = call.json().getAsJsonObject();
            if (member != tokens().remove("member-refresh:" + text(body, "refreshToken"))) {
                return failure("status", 1148, "The member's refresh token is not valid");
            }
            return BackEnd.Answer.ok(object("status", "SUCCESS", "token", memberToken(member)));
        }
        // The member's own routes take the member's token.
        if (member != tokens().get("member:" + call.header("memberAccessToken"))) {
            return failure(call.path.matches(".*/(balances|rewardsInProgress)") ? "responseCode" : "status", 1148, "The member token is not valid");
        }
        if (call.is("GET", "/frnExcentus/members/\\d+")) {
            JsonObject program = object("participantId", text(fuelRewardsData(), "participantId"), "name", "Fuel Rewards",
                    "tier", text(member, "tier"), "rewards", member.get("rewards"));
            if (member.has("progress")) {
                program.add("details", object("progress", member.get("progress")));
            }
            return BackEnd.Answer.ok(object("status", "SUCCESS", "memberId", member.get("accountNumber"), "cardNumber", text(member, "cardNumber"),
                    "firstName", member.get("firstName"), "lastName", member.get("lastName"), "email", text(member, "email"),
                    "phoneNumber", text(member, "phone"), "zipCode", text(member, "zipCode"), "members", array(program)));
        }
        if (call.is("PUT", "/frnExcentus/members/\\d+")) {
            // The member's phone number.
            JsonArray phones = call.json().getAsJsonObject().getAsJsonArray("phoneNumber");
            if (phones == null || phones.isEmpty()) {
                return failure("status", 5, "No phone number");
            }
            member.addProperty("phone", text(phones.get(0).getAsJsonObject(), "number"));
            return BackEnd.Answer.ok(object("status", "SUCCESS", "memberId", text(member, "memberId"), "memberToken", call.header("memberAccessToken"),
                    "accountNumber", member.get("accountNumber"), "firstName", member.get("firstName")));
        }
        if (call.is("GET", "/frnExcentus/members/\\d+/balances")) {
            JsonObject savings = member.getAsJsonObject("savings");
            return BackEnd.Answer.ok(object("responseCode", "SUCCESS", "rewardDetails", object("rewardType", "fuel",
                    "redeemableRewards", savings.get("redeemable"), "totalRewards", text(savings, "total"), "rewardExpirationAmount", "0",
                    "rewardExpirationDate", "", "unRedeemableRewards", text(savings, "unredeemable"), "lifeTimeSavings", text(savings, "lifetime"),
                    "balances", new JsonArray())));
        }
        if (call.is("GET", "/frnExcentus/members/\\d+/rewardsInProgress")) {
            return BackEnd.Answer.ok(object("responseCode", "SUCCESS", "offerRewardDetails",
                    member.has("rewardsInProgress") ? member.get("rewardsInProgress") : new JsonArray()));
        }
        return null;
    }

    /** The answer of a sign-in or an enrolment: the member and a new member token. */
    private JsonObject signedIn(JsonObject member) {
        return object("status", "SUCCESS", "memberId", text(member, "memberId"), "accountNumber", member.get("accountNumber"),
                "firstName", member.get("firstName"), "lastName", member.get("lastName"), "token", memberToken(member));
    }

    private JsonObject memberToken(JsonObject member) {
        String token = newToken();
        String refresh = newToken();
        tokens().put("member:" + token, member);
        tokens().put("member-refresh:" + refresh, member);
        return object("accessToken", token, "refreshToken", refresh, "expiresIn", TOKEN_SECONDS);
    }

    /** A data offer as the Fuel Rewards service gives it: its reward in dollars a gallon. */
    private static JsonObject fuelRewardsOffer(JsonObject offer) {
        return object("id", Integer.parseInt(text(offer, "id")), "rank", "1", "rewardAmount", offer.get("reward"), "rewardType", "CPG",
                "description", text(offer, "title"), "longDescription", text(offer, "description"), "termsAndConditions", text(offer, "terms"),
                "startDate", plainDate(text(offer, "start")), "endDate", plainDate(text(offer, "end")), "imageName", text(offer, "image"),
                "categories", array("FUEL"));
    }

    /** The Fuel Rewards locations within the asked area, nearest to the asked point first. */
    private JsonObject locations(BackEnd.Call call) {
        double minLatitude = number(call, "minLatitude", -90);
        double maxLatitude = number(call, "maxLatitude", 90);
        double minLongitude = number(call, "minLongitude", -180);
        double maxLongitude = number(call, "maxLongitude", 180);
        double latitude = number(call, "latitude", 0);
        double longitude = number(call, "longitude", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : fuelRewardsData().getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject().deepCopy();
            double lat = location.get("latitude").getAsDouble();
            double lng = location.get("longitude").getAsDouble();
            if (lat >= minLatitude && lat <= maxLatitude && lng >= minLongitude && lng <= maxLongitude) {
                location.addProperty("distance", Math.hypot(lat - latitude, (lng - longitude) * Math.cos(Math.toRadians(latitude))) * 69.0);
                found.add(location);
            }
        }
        found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray locations = new JsonArray();
        found.forEach(locations::add);
        return object("status", "SUCCESS", "locations", locations, "lastPage", true, "totalCount", found.size());
    }

    /** The data's members with those enrolled since the start. */
    @SuppressWarnings("unchecked")
    private List<JsonObject> members() {
        return (List<JsonObject>) backEnd.kept.computeIfAbsent("loyalty.members", key -> {
            List<JsonObject> members = new CopyOnWriteArrayList<>();
            backEnd.data.getAsJsonArray("members").forEach(member -> members.add(member.getAsJsonObject().deepCopy()));
            return members;
        });
    }

    private JsonObject memberBy(String field, String value) {
        for (JsonObject member : members()) {
            if (text(member, field).equalsIgnoreCase(value)) {
                return member;
            }
        }
        return null;
    }

    private JsonObject fuelRewardsData() {
        return backEnd.data.getAsJsonObject("fuelRewards");
    }

    // The loyalty profile and its offers (EpsilonApi)

    private BackEnd.Answer epsilon(BackEnd.Call call) {
        // The user is the one whose SSO token comes with the call.
        String user = String.valueOf(call.header("Authorization"));
        Set<String> activated = keptSet("loyalty.activated:" + user);
        if (call.is("GET", "/epsilon/offers")) {
            JsonArray offers = new JsonArray();
            for (JsonObject offer : offers("US")) {
                JsonObject answer = object("SysOfferId", text(offer, "id"), "SysOfferName", text(offer, "title"), "SysOfferShortDesc", text(offer, "summary"),
                        "OfferDescription1", text(offer, "description"), "FullImageNameMedium", text(offer, "image"),
                        "OfferTermsAndConditions1", text(offer, "terms"), "StartDate", text(offer, "start"), "EndDate", text(offer, "end"),
                        "ProfileOfferCustomDataGroup", object("CustomDataName", "OfferType", "CustomDataValue", text(offer, "type")),
                        "SysOfferOptInRequired", offer.has("optIn") && offer.get("optIn").getAsBoolean());
                if (activated.contains(text(offer, "id"))) {
                    answer.addProperty("OptInDate", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                }
                offers.add(answer);
            }
            return BackEnd.Answer.ok(object("ProfileSysOffers", offers));
        }
        if (call.is("PUT", "/epsilon/offers/[^/]+")) {
            // An offer activated (or no longer) for this user.
            String offerId = call.segment(2);
            if (offers("US").stream().noneMatch(offer -> text(offer, "id").equals(offerId))) {
                return new BackEnd.Answer(404, "{}");
            }
            JsonElement activate = call.json().getAsJsonObject().get("activate");
            if (activate == null || activate.getAsBoolean()) {
                activated.add(offerId);
            } else {
                activated.remove(offerId);
            }
            return BackEnd.Answer.ok(new JsonObject());
        }
        if (call.is("POST", "/epsilon/pushes/deployment")) {
            keptList("loyalty.pushes").add(call.json());
            return BackEnd.Answer.ok(new JsonObject());
        }
        Map<String, JsonObject> profiles = keptMap("loyalty.profiles");
        JsonObject profile = profiles.get(user);
        if (call.is("POST", "/epsilon/profile")) {
            // The profile created or updated with the name and services sent.
            JsonObject body = call.json().getAsJsonObject();
            if (profile == null) {
                profile = object("ProfileId", "P-" + (profiles.size() + 1), "ClientAccountId", UUID.randomUUID().toString(), "Status", "A");
                profiles.put(user, profile);
            }
            profile.addProperty("FirstName", text(body, "firstName"));
            if (body.has("activatedServices") && body.get("activatedServices").isJsonObject()) {
                profile.add("services", body.get("activatedServices"));
            }
            return BackEnd.Answer.ok(withoutServices(profile));
        }
        if (profile == null) {
            // An SSO account's profile is made from the account when it is first asked for.
            JsonObject account = AccountRoutes.byToken(backEnd, call.header("Authorization"));
            if (account == null) {
                return new BackEnd.Answer(404, "{}");
            }
            profile = object("ProfileId", "P-" + (profiles.size() + 1), "ClientAccountId", text(account, "uuid"), "Status", "A",
                    "FirstName", text(account, "firstName"));
            profiles.put(user, profile);
        }
        if (call.is("GET", "/epsilon/profile")) {
            JsonArray links = new JsonArray();
            if (profile.has("fuelRewardsAccount")) {
                links.add(object("ProfileId", text(profile, "ProfileId") + "-FR", "AccountNumber", text(profile, "fuelRewardsAccount")));
            }
            return BackEnd.Answer.ok(object("epsilonProfile", withoutServices(profile), "profileLinks", links));
        }
        if (call.is("GET", "/epsilon/profile/subscriptions")) {
            JsonArray subscriptions = new JsonArray();
            if (profile.has("services")) {
                profile.getAsJsonObject("services").entrySet().forEach(service -> subscriptions.add(object("name", service.getKey(),
                        "value", service.getValue().getAsBoolean())));
            }
            return BackEnd.Answer.ok(subscriptions);
        }
        if (call.is("POST", "/epsilon/profile/fuelrewards")) {
            profile.addProperty("fuelRewardsAccount", text(call.json().getAsJsonObject(), "fuelRewardsAccountNumber"));
            return BackEnd.Answer.ok(new JsonObject());
        }
        if (call.is("DELETE", "/epsilon/profile/fuelrewards")) {
            profile.remove("fuelRewardsAccount");
            return BackEnd.Answer.ok(new JsonObject());
        }
        return null;
    }

    private static JsonObject withoutServices(JsonObject profile) {
        JsonObject answer = profile.deepCopy();
        answer.remove("services");
        answer.remove("fuelRewardsAccount");
        return answer;
    }

    // The offers bank (FilterOffersApi)

    /** A page of the offers in the asked category that carry one of the asked tags ("Mobile" names the app, not a kind). */
    private BackEnd.Answer offersBank(BackEnd.Call call) {
        String category = call.query.getOrDefault("categoryId", "null");
        List<String> tags = new ArrayList<>(List.of(call.query.getOrDefault("tags", "").split(",")));
        tags.remove("Mobile");
        tags.remove("");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : backEnd.data.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (!offer.has("categoryId") || (!category.equals("null") && !text(offer, "categoryId").equals(category))) {
                continue;
            }
            boolean tagged = tags.isEmpty();
            for (JsonElement tag : offer.has("tags") ? offer.getAsJsonArray("tags") : new JsonArray()) {
                tagged |= tags.contains(tag.getAsString());
            }
            if (tagged) {
                found.add(offer);
            }
        }
        int page = Math.max(1, (int) number(call, "page", 1));
        int pages = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray results = new JsonArray();
        for (JsonObject offer : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
            int id = Integer.parseInt(text(offer, "id"));
            results.add(object("offerId", id, "tileNumber", id, "code", text(offer, "id"), "title", text(offer, "title"), "summary", text(offer, "summary"),
                    "description", text(offer, "description"), "terms", text(offer, "terms"), "img", text(offer, "image"), "url", "",
                    "media", new JsonObject(), "showValidUntil", true, "validFromUTC", text(offer, "start"), "validUntilUTC", text(offer, "end"),
                    "tags", offer.has("tags") ? offer.get("tags") : new JsonArray()));
        }
        // The categories of the data's offers, each once.
        JsonArray categories = new JsonArray();
        for (JsonElement element : backEnd.data.getAsJsonArray("offers")) {
            JsonElement id = element.getAsJsonObject().get("categoryId");
            if (id != null && !categories.contains(id)) {
                categories.add(id);
            }
        }
        return BackEnd.Answer.ok(object("categories", categories, "page", page, "pages", pages, "results", results,
                "total", found.size(), "version", "1"));
    }

    // Air Miles: its login, OAuth tokens and member API (OauthService, MemberApi)

    private BackEnd.Answer airMiles(BackEnd.Call call) {
        if (call.is("GET", "/airmiles/login")) {
            // The Air Miles sign-in signs in the data's collector and sends the browser back with a code for the PKCE challenge.
            String redirect = call.query.get("redirect_uri");
            String challenge = call.query.get("code_challenge");
            if (redirect == null || challenge == null) {
                return new BackEnd.Answer(400, "{\"error\":\"invalid_request\"}");
            }
            String code = newToken();
            tokens().put("airmiles-code:" + code, object("collector", collector(null), "challenge", challenge));
            String back = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code;
            return new BackEnd.Answer(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"></head><body><a href=\""
                    + back + "\">" + text(collector(null), "firstName") + ": continue</a></body></html>", "text/html; charset=utf-8");
        }
        // The token request is read as a JSON body, whereas the OAuth 2.0 standard sends token
        // requests form-encoded. Neither a client id nor the redirect URI is checked; only the
        // PKCE verifier is checked against the stored challenge.
        if (call.is("POST", "/airmiles/oauth/token")) {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject collector;
            if (text(body, "grant_type").equals("authorization_code")) {
                JsonObject grant = tokens().remove("airmiles-code:" + text(body, "code"));
                if (grant == null || !text(grant, "challenge").equals(challenge(text(body, "code_verifier")))) {
                    return new BackEnd.Answer(400, "{\"error\":\"invalid_grant\"}");
                }
                collector = grant.getAsJsonObject("collector");
            } else {
                // The refresh token is looked up, not removed. Unlike the authorization code, it
                // can be used again, and each use adds a new token pair while the old pair stays
                // valid.
                collector = tokens().get("airmiles-refresh:" + text(body, "refresh_token"));
                if (collector == null) {
                    return new BackEnd.Answer(400, "{\"error\":\"invalid_grant\"}");
                }
            }
            String token = newToken();
            String refresh = newToken();
            tokens().put("airmiles:" + token, collector);
            tokens().put("airmiles-refresh:" + refresh, collector);
            return BackEnd.Answer.ok(object("access_token", token, "refresh_token", refresh, "expires_in", TOKEN_SECONDS, "token_type", "Bearer"));
        }
        String authorization = String.valueOf(call.header("Authorization"));
        JsonObject collector = tokens().get("airmiles:" + authorization.substring(authorization.indexOf(' ') + 1));
        if (collector == null) {
            return new BackEnd.Answer(401, "{}");
        }
        if (call.is("GET", "/airmiles/api/member-profile/banner")) {
            return BackEnd.Answer.ok(object("cardNumber", text(collector, "collectorNumber"), "memberId", text(collector, "memberId"),
                    "firstName", text(collector, "firstName"), "tier", text(collector, "tier"), "cashBalance", collector.get("cashBalance"),
                    "dreamBalance", collector.get("dreamBalance")));
        }
        if (call.is("POST", "/airmiles/api/checkout/amcash/inquire")) {
            // What the collector's AM Cash pays of the basket: 95 AM Cash are $10.
            JsonObject body = call.json().getAsJsonObject();
            if (!text(body, "collectorNumber").equals(text(collector, "collectorNumber"))) {
                return new BackEnd.Answer(400, "{\"responseCode\":\"INVALID_COLLECTOR\"}");
            }
            int cash = collector.get("cashBalance").getAsInt();
            double basket = Double.parseDouble(text(body, "postTaxBasketAmount").isEmpty() ? "0" : text(body, "postTaxBasketAmount"));
            return BackEnd.Answer.ok(object("responseCode", "00", "collectorNumber", text(collector, "collectorNumber"),
                    "cashBalance", String.valueOf(cash), "dreamBalance", text(collector, "dreamBalance"), "availableCashBalance", String.valueOf(cash),
                    "availableDollarAmount", Math.min(basket, cash / 95 * 10.0), "unitValueAMCash", 95.0, "unitValueDollars", 10.0));
        }
        return null;
    }

    /** The data's collector of that number, or its first. */
    private JsonObject collector(String number) {
        for (JsonElement collector : backEnd.data.getAsJsonObject("airMiles").getAsJsonArray("collectors")) {
            if (number == null || text(collector.getAsJsonObject(), "collectorNumber").equals(number)) {
                return collector.getAsJsonObject();
            }
        }
        return null;
    }

    /** The S256 challenge of a PKCE code verifier. */
    private static String challenge(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // CAA: its login page (the app's web view opens caa_login_url followed by the language)

    /** The CAA sign-in signs in the data's member and sends the browser back to the page's "/Completed" with the membership number. */
    private BackEnd.Answer caaLogin(BackEnd.Call call) {
        JsonObject member = caaMember(null);
        String back = "http://" + call.header("Host") + call.path + "/Completed?membershipNumber=" + text(member, "membershipNumber");
        return new BackEnd.Answer(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"></head><body><a href=\""
                + back + "\">" + text(member, "firstName") + ": continue</a></body></html>", "text/html; charset=utf-8");
    }

    /** The data's CAA member of that membership number, or its first. */
    private JsonObject caaMember(String number) {
        for (JsonElement member : backEnd.data.getAsJsonObject("caa").getAsJsonArray("members")) {
            if (number == null || text(member.getAsJsonObject(), "membershipNumber").equals(number)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    // The AIS gateway (AisApi and its token service)

    private BackEnd.Answer ais(BackEnd.Call call) {
        if (call.is("POST", "/ais/token/?")) {
            String token = newToken();
            tokens().put("ais:" + token, new JsonObject());
            return BackEnd.Answer.ok(object("access_token", token, "token_type", "Bearer", "expires_in", TOKEN_SECONDS));
        }
        String authorization = String.valueOf(call.header("Authorization"));
        if (!tokens().containsKey("ais:" + authorization.substring(authorization.indexOf(' ') + 1))) {
            return new BackEnd.Answer(401, "{}");
        }
        if (call.is("GET", "/ais/retrieve/offers")) {
            // A personal offer the user opted in to comes as activated.
            Set<String> optIns = keptSet("loyalty.optIns:" + call.query.get("external_id"));
            JsonArray offers = new JsonArray();
            int ranking = 0;
            for (JsonObject offer : offers("CA")) {
                JsonObject message = object("title", text(offer, "title"), "description", text(offer, "description"));
                JsonObject payload = object("ranking", ++ranking, "campaign_type", aisType(text(offer, "type"), optIns.contains(text(offer, "id"))), "campaign_id", text(offer, "id"),
                        "app_display", "Fuel", "english_message", message, "campaign_subtitle", text(offer, "summary"),
                        "campaign_term_condition", text(offer, "terms"));
                if (offer.has("french")) {
                    payload.add("french_message", offer.get("french"));
                }
                offers.add(object("start_date", text(offer, "start"), "end_date", text(offer, "end"), "icon_url", text(offer, "image"),
                        "custom_payload", payload));
            }
            return BackEnd.Answer.ok(object("offers", offers));
        }
        String user = call.query.get("external_id");
        if (user == null) {
            return new BackEnd.Answer(400, "{\"error\":\"no external_id\"}");
        }
        Map<String, JsonObject> profiles = keptMap("loyalty.aisProfiles");
        if (call.is("POST", "/ais/profile/create")) {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject profile = body.getAsJsonObject("user_profile").deepCopy();
            profiles.put(user, profile);
            return BackEnd.Answer.ok(aisProfile(user, profile));
        }
        JsonObject profile = profiles.get(user);
        if (profile == null && !call.is("GET", "/ais/retrieve/transactions")) {
            return new BackEnd.Answer(404, "{\"error\":\"no such user\"}");
        }
        if (call.is("GET", "/ais/profile/search")) {
            return BackEnd.Answer.ok(aisProfile(user, profile));
        }
        if (call.is("PUT", "/ais/profile/update")) {
            call.json().getAsJsonObject().getAsJsonObject("user_profile").entrySet().forEach(field -> profile.add(field.getKey(), field.getValue()));
            return BackEnd.Answer.ok(aisProfile(user, profile));
        }
        if (call.is("PUT", "/ais/link")) {
            // A card of a program linked to the profile; an Air Miles card must be a collector's of the data, a CAA card a member's.
            String program = call.query.getOrDefault("loyalty_program", "AIR_MILES");
            String card = call.query.get("collector_id");
            if (card == null || (program.equals("AIR_MILES") && collector(card) == null) || (program.equals("CAA") && caaMember(card) == null)) {
                return new BackEnd.Answer(400, "{\"error\":\"no such collector\"}");
            }
            profile.add(program, object("collector_id", card));
            return BackEnd.Answer.ok(aisProfile(user, profile));
        }
        if (call.is("PUT", "/ais/unlink")) {
            for (String program : List.of("AIR_MILES", "CAA")) {
                if (profile.has(program) && text(profile.getAsJsonObject(program), "collector_id").equals(call.query.get("collector_id"))) {
                    profile.remove(program);
                }
            }
            return BackEnd.Answer.ok(aisProfile(user, profile));
        }
        if (call.is("GET", "/ais/retrieve/benefits")) {
            // The savings of each linked program's card (the data's Air Miles collector's, CAA member's).
            JsonObject benefits = new JsonObject();
            if (profile.has("AIR_MILES")) {
                JsonObject collector = collector(text(profile.getAsJsonObject("AIR_MILES"), "collector_id"));
                if (collector != null && collector.has("benefits")) {
                    benefits.add("AIR_MILES", collector.get("benefits"));
                }
            }
            if (profile.has("CAA")) {
                JsonObject member = caaMember(text(profile.getAsJsonObject("CAA"), "collector_id"));
                if (member != null) {
                    benefits.add("CAA", member.get("benefits"));
                }
            }
            return BackEnd.Answer.ok(object("user", object("user_profile", benefits)));
        }
        if (call.is("GET", "/ais/retrieve/transactions")) {
            // A signed-in account's, newest first, as many as asked: the data's transactions of the account's e-mail.
            JsonObject account = AccountRoutes.byField(backEnd, "uuid", user);
            if (account == null) {
                return new BackEnd.Answer(404, "{\"error\":\"no such user\"}");
            }
            List<JsonObject> transactions = new ArrayList<>();
            backEnd.data.getAsJsonObject("airMiles").getAsJsonArray("transactions").forEach(t -> transactions.add(t.getAsJsonObject()));
            transactions.removeIf(t -> !text(t, "email").equalsIgnoreCase(text(account, "email")));
            transactions.sort((a, b) -> Long.compare(b.get("transaction_unix_time").getAsLong(), a.get("transaction_unix_time").getAsLong()));
            JsonArray page = new JsonArray();
            transactions.stream().limit((long) number(call, "limit", transactions.size())).forEach(page::add);
            return BackEnd.Answer.ok(object("user", object("external_id", user, "transactions", page)));
        }
        if (call.is("POST", "/ais/optin/offers")) {
            String campaign = call.query.get("campaign_id");
            if (offers("CA").stream().noneMatch(offer -> text(offer, "id").equals(campaign))) {
                return new BackEnd.Answer(404, "{\"error\":\"no such offer\"}");
            }
            keptSet("loyalty.optIns:" + user).add(campaign);
            return BackEnd.Answer.ok(object(campaign, object("redemptionId", user + "-" + campaign, "redemptionCode", "R" + Math.abs((user + campaign).hashCode()))));
        }
        return null;
    }

    private static JsonObject aisProfile(String user, JsonObject profile) {
        return object("user", object("external_id", user, "user_profile", profile));
    }

    /** The gateway's campaign type of an offer kind: a personal offer is TBAM once opted in to, else OPT-IN. */
    private static String aisType(String type, boolean optedIn) {
        switch (type) {
            case "PERSONAL":
                return optedIn ? "TBAM" : "OPT-IN";
            case "NEWS_AND_PRODUCTS":
                return "NON-LOYALTY";
            case "GAME":
                return "GAME";
            default:
                return "MASS";
        }
    }

    // Helpers

    /** The data's offers of a market that run now. */
    private List<JsonObject> offers(String market) {
        List<JsonObject> offers = new ArrayList<>();
        String now = Instant.now().toString();
        for (JsonElement element : backEnd.data.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (text(offer, "market").equals(market) && !offer.has("categoryId") && text(offer, "start").compareTo(now) <= 0 && text(offer, "end").compareTo(now) >= 0) {
                offers.add(offer);
            }
        }
        return offers;
    }

    /** The tokens handed out, each with what it stands for. */
    private Map<String, JsonObject> tokens() {
        return keptMap("loyalty.tokens");
    }

    @SuppressWarnings("unchecked")
    private Map<String, JsonObject> keptMap(String key) {
        return (Map<String, JsonObject>) backEnd.kept.computeIfAbsent(key, k -> new ConcurrentHashMap<String, JsonObject>());
    }

    @SuppressWarnings("unchecked")
    private Set<String> keptSet(String key) {
        return (Set<String>) backEnd.kept.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    private List<Object> keptList(String key) {
        return (List<Object>) backEnd.kept.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    private static String newToken() {
        return UUID.randomUUID().toString();
    }

    private static BackEnd.Answer failure(String statusField, int code, String message) {
        return BackEnd.Answer.ok(object(statusField, "FAILURE", "errors", array(object("errorCode", code, "errorMessage", message))));
    }

    /** A date of the data ("2024-01-01T00:00:00Z") as the Fuel Rewards service writes it. */
    private static String plainDate(String date) {
        return date.replace('T', ' ').replace("Z", "");
    }

    private static double number(BackEnd.Call call, String name, double otherwise) {
        try {
            return Double.parseDouble(call.query.get(name));
        } catch (NullPointerException | NumberFormatException e) {
            return otherwise;
        }
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** An object of the given names and values (strings, numbers, booleans or JSON). */
    private static JsonObject object(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            object.add((String) namesAndValues[i], json(namesAndValues[i + 1]));
        }
        return object;
    }

    private static JsonArray array(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            array.add(json(value));
        }
        return array;
    }

    private static JsonElement json(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return value == null ? com.google.gson.JsonNull.INSTANCE : new JsonPrimitive(value.toString());
    }
}
