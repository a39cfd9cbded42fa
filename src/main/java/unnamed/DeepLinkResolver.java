/*
 * Turns a deep-link string into a DeepLinkResult that names the target activity and an argument.
 * resolveLink tries three forms in order. Links with a query string must be sso confirmation or
 * password-reset links. Other valid URLs open in a web view. Anything else is split on '/' into a
 * screen name and an argument. For that last form the stored provider decides whether the path is
 * read at all, and an 'ev' third piece shifts the indexes by one and switches home screens to
 * their EV variants.
 */
package unnamed;

import android.net.Uri;
import android.webkit.URLUtil;

import com.telnono.fireblade.presentation.deeplink.DeepLinkProvider;
import com.telnono.fireblade.presentation.deeplink.DeepLinkScreenName;

import java.util.List;

public final class DeepLinkResolver implements DeepLinkHandler {
    /**
     * Starts as UNKNOWN and is replaced by both register and unregister. resolveLink reads it only
     * for links that have no query and are not valid URLs.
     */
    public DeepLinkProvider provider;

    public DeepLinkResolver() {
        DeepLinkProvider initialProvider = DeepLinkProvider.UNKNOWN;
        Preconditions3.checkNotNullParameter(initialProvider, "deepLinkProvider");
        this.provider = initialProvider;
    }

    @Override
    public final void registerProvider(DeepLinkProvider deepLinkProvider) {
        Preconditions3.checkNotNullParameter(deepLinkProvider, "deepLinkProvider");
        this.provider = deepLinkProvider;
    }

    @Override
    public final void unregisterProvider(DeepLinkProvider deepLinkProvider) {
        Preconditions3.checkNotNullParameter(deepLinkProvider, "<set-?>");
        // Assigns the passed provider exactly as registerProvider does, so the resolver keeps
        // whichever provider came last.
        this.provider = deepLinkProvider;
    }

    @Override
    public final DeepLinkResult resolveLink(String path) {
        Preconditions3.checkNotNullParameter(path, "path");
        // Any query string routes here first. A valid web URL with a query never reaches the
        // web-view branch below, so it must be an sso link or it throws.
        if (Uri.parse(path).getQuery() != null) {
            Uri uri = Uri.parse(path);
            String host = uri.getHost();
            // The hash comparison only screens the host cheaply and equals makes the decision. A
            // missing or different host throws.
            if (host == null || host.hashCode() != 114191 || !host.equals("sso")) {
                throw new UnsupportedOperationException();
            }
            String uriPath = uri.getPath();
            if (uriPath != null) {
                // The hash value picks which path equality is tried. Only /confirmation and
                // /forgotPassword return a result; any other or missing path reaches the throw
                // below.
                int hashCode = uriPath.hashCode();
                if (hashCode != -1529564979) {
                    if (hashCode == 1194114532 && uriPath.equals("/confirmation")) {
                        String queryParameter = uri.getQueryParameter("accessCode");
                        // A missing code becomes an empty string, so the result always carries a
                        // non-null argument.
                        if (queryParameter == null) {
                            queryParameter = "";
                        }
                        return new DeepLinkResult(activityForScreen("Confirmation", false), queryParameter, 8, true, false);
                    }
                } else if (uriPath.equals("/forgotPassword")) {
                    String queryParameter2 = uri.getQueryParameter("forgotPasswordCode");
                    if (queryParameter2 == null) {
                        queryParameter2 = "";
                    }
                    return new DeepLinkResult(activityForScreen("ChangePassword", false), queryParameter2, 8, true, false);
                }
            }
            throw new UnsupportedOperationException();
        } else if (URLUtil.isValidUrl(path)) {
            return new DeepLinkResult("WebViewActivity", path, 12, false, false);
        } else {
            // Splitting a/b/ev/Screen/id on '/' gives [a, b, ev, Screen, id]. A third piece equal
            // to 'ev' marks an EV link.
            Integer segmentCount = Integer.valueOf(Splitter.split(path, new String[]{"/"}, 0, 6).size());
            boolean evLink = false;
            if (segmentCount.intValue() > 2) {
                if (Preconditions3.areEqual(Splitter.split(path, new String[]{"/"}, 0, 6).get(2), "ev")) {
                    evLink = true;
                }
            }
            boolean isEvLink = evLink;
            // PUSH and URL resolve from the real path. Every other provider, including the initial
            // UNKNOWN, resolves an empty link instead, so the path's screen and argument are
            // ignored while the EV flag still comes from the path.
            switch (this.provider) {
                case PUSH:
                    return new DeepLinkResult(resolveActivityName(path, isEvLink), extractPathSegment(path, isEvLink), 4, false, isEvLink);
                case URL:
                    return new DeepLinkResult(resolveActivityName(path, isEvLink), extractPathSegment(path, isEvLink), 4, false, isEvLink);
                default:
                    return new DeepLinkResult(resolveActivityName("", isEvLink), extractPathSegment("", isEvLink), 4, false, isEvLink);
            }
        }
    }

    /**
     * Returns the argument piece of a link, or an empty string when there is none. Rewards and
     * gamification-details links take the second Uri path segment, and only when the path has
     * exactly two segments. Other links take split piece 3, or piece 4 for EV links: for example
     * id from a/b/Screen/id.
     */
    public static String extractPathSegment(String link, boolean isEv) {
        String segment;
        int index;
        Uri uri = Uri.parse(link);
        String indexedSegment = null;
        if (Splitter.contains(link, DeepLinkScreenName.Rewards.getScreenPath(), false) || Splitter.contains(link, DeepLinkScreenName.GamificationDetails.getScreenPath(), false)) {
            if (uri.getPathSegments().size() == 2) {
                segment = uri.getPathSegments().get(1);
            } else {
                segment = null;
            }
        } else {
            if (isEv) {
                index = 4;
            } else {
                index = 3;
            }
            if (Splitter.split(link, new String[]{"/"}, 0, 6).size() > index) {
                indexedSegment = Splitter.split(link, new String[]{"/"}, 0, 6).get(index);
            }
            segment = indexedSegment;
        }
        if (segment == null) {
            return "";
        }
        return segment;
    }

    /**
     * Picks the activity for a link. Five screen paths are first searched anywhere in the link,
     * and the first match in this order wins. Otherwise split piece 2, or piece 3 for EV links, is
     * taken as the screen name, for example Screen from a/b/Screen/id. A missing piece yields
     * null.
     */
    public static String resolveActivityName(String link, boolean isEv) {
        if (Splitter.contains(link, DeepLinkScreenName.Rewards.getScreenPath(), false)) {
            return activityForScreen(DeepLinkScreenName.Rewards.getScreenPath(), isEv);
        }
        if (Splitter.contains(link, DeepLinkScreenName.SubscriptionTermsAndConditions.getScreenPath(), false)) {
            return activityForScreen(DeepLinkScreenName.SubscriptionTermsAndConditions.getScreenPath(), isEv);
        }
        if (Splitter.contains(link, DeepLinkScreenName.Subscriptions.getScreenPath(), false)) {
            return activityForScreen(DeepLinkScreenName.Subscriptions.getScreenPath(), isEv);
        }
        if (Splitter.contains(link, DeepLinkScreenName.CarWashHome.getScreenPath(), false)) {
            return activityForScreen(DeepLinkScreenName.CarWashHome.getScreenPath(), isEv);
        }
        if (Splitter.contains(link, DeepLinkScreenName.GamificationDetails.getScreenPath(), false)) {
            return activityForScreen(DeepLinkScreenName.GamificationDetails.getScreenPath(), isEv);
        }
        int index;
        if (isEv) {
            index = 3;
        } else {
            index = 2;
        }
        List segments = Splitter.split(link, new String[]{"/"}, 0, 6);
        String screen = segments.size() > index ? (String) segments.get(index) : null;
        return activityForScreen(screen, isEv);
    }

    /**
     * Maps a screen name to an activity name. Null, unknown names, Home and the two payment
     * screens all keep the default, which is EvHomeActivity when isEv is set and HomeActivity
     * otherwise. StationLocator is the only other name whose result depends on isEv.
     */
    public static String activityForScreen(String screen, boolean isEv) {
        String activity = isEv ? "EvHomeActivity" : "HomeActivity";
        if (screen != null) {
            if (screen.equals("Confirmation")) {
                activity = "RegistrationConfirmationActivity";
            } else if (screen.equals("ChangePassword")) {
                activity = "WidgetActivity";
            } else if (!(screen.equals("Home") || screen.equals("PaymentsSheet") || screen.equals("PaymentsAttach"))) {
                // Home and payment screens keep the default home activity
                if (screen.equals("StationLocator")) {
                    activity = isEv ? "ev_station_locator_overview" : "station_locator_overview";
                } else if (screen.equals("LoyaltyProgramsOverview")) {
                    activity = "LoyaltyProgramsActivity";
                } else if (screen.equals(DeepLinkScreenName.Offers.getScreenPath())) {
                    activity = "screen_offer_details";
                } else if (screen.equals(DeepLinkScreenName.EGiftCardOverviewList.getScreenPath())) {
                    activity = "OverviewEGiftCardsListActivity";
                } else if (screen.equals(DeepLinkScreenName.AddEGiftCard.getScreenPath())) {
                    activity = "AddEGiftCardActivity";
                } else if (screen.equals(DeepLinkScreenName.FuelRewards.getScreenPath())) {
                    activity = "FuelRewardsStatusDetailsActivity";
                } else if (screen.equals(DeepLinkScreenName.Games.getScreenPath())) {
                    activity = "GamificationDetailActivity";
                } else if (screen.equals(DeepLinkScreenName.Transactions.getScreenPath())) {
                    activity = "TransactionsAndReceiptsActivity";
                } else if (screen.equals(DeepLinkScreenName.Subscriptions.getScreenPath())) {
                    activity = "CarWashSubscriptionDetailActivity";
                } else if (screen.equals(DeepLinkScreenName.SubscriptionTermsAndConditions.getScreenPath())) {
                    activity = "TermsAndPrivacyActivity";
                } else if (screen.equals(DeepLinkScreenName.CarWashHome.getScreenPath())) {
                    activity = "car_wash_overview";
                } else if (screen.equals(DeepLinkScreenName.GamificationDetails.getScreenPath())) {
                    activity = "LoyaltyGameDetailsActivity";
                }
            }
        }
        return activity;
    }
}
