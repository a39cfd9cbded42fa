package unnamed;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The Air Miles remote source (AirmilesTokenRepositoryImpl's api): the OAuth grants at the OAuth service
 * (OauthService), the member banner and the AM Cash inquiry at the Air Miles API (MemberApi), and the login
 * page with its PKCE code verifier. A call that can't reach the service throws ConnectivityException, a 401
 * UnauthorizedException, any other refusal AirmilesException with the service's response code.
 * Declared nowhere: written from the repository's calls.
 */
public final class AirmilesApi {
    /** Where the Air Miles login sends the browser back with its code: the address LoyaltyAuth watches for. */
    public static final String REDIRECT_URI = "https://www.fuelstation.example/en_ca/motorists/motorist-app.html";

    public final OauthService oauthService;
    public final MemberApi memberApi;
    public final String loginUrl;

    public AirmilesApi(OauthService oauthService, MemberApi memberApi, String loginUrl) {
        this.oauthService = oauthService;
        this.memberApi = memberApi;
        this.loginUrl = loginUrl;
    }

    /** The authorization code grant; the token belongs to no user yet (the repository stores it under one). */
    public AirmilesToken exchangeCode(String authCode, String codeVerifier) throws ConnectivityException, IOException {
        AirmilesTokenRemoteEntity token = (AirmilesTokenRemoteEntity) body(oauthService.authorize(
                new AirmilesAuthorizeParams(authCode, codeVerifier, REDIRECT_URI, "authorization_code")));
        return new AirmilesToken("", token.getAccessToken(), token.getRefreshToken(), token.getExpiresIn(), token.getTokenType(), false);
    }

    public AirmilesTokenRemoteEntity requestNewToken(String refreshToken) throws ConnectivityException, IOException {
        return (AirmilesTokenRemoteEntity) body(oauthService.refresh(new AirmilesRefreshParams(refreshToken)));
    }

    public AirmilesProfileMemoryEntity fetchCardState(String accessToken) throws ConnectivityException, IOException {
        MemberBannerResponse banner = (MemberBannerResponse) body(memberApi.getMemberBanner(authorization(accessToken)));
        return new AirmilesProfileMemoryEntity(banner.getCardNumber(), banner.getMemberId(), banner.getFirstName(), banner.getTier(), banner.getCashBalance(), banner.getDreamBalance());
    }

    /** The inquiry's body (AirmilesInquireParams) has no field for nonPromotable: it is not sent. */
    public RewardsBalanceResponse submitTransaction(String accessToken, String collectorNumber, double amount, String pumpId, boolean nonPromotable) throws ConnectivityException, IOException {
        String inquiry = new Gson().toJson(new AirmilesInquireParams(accessToken, pumpId, collectorNumber, String.valueOf(amount)));
        return (RewardsBalanceResponse) body(memberApi.inquireAmcashPayment(authorization(accessToken), inquiry));
    }

    /** The login page (the setting's address) in the language, with a new code verifier's S256 challenge. */
    public Pair<String, String> fetchLocaleInfo(String language) throws NoSuchAlgorithmException {
        byte[] random = new byte[32];
        new SecureRandom().nextBytes(random);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String codeVerifier = encoder.encodeToString(random);
        String challenge = encoder.encodeToString(MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII)));
        String url = Uri.parse(loginUrl).buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("code_challenge", challenge)
                .appendQueryParameter("code_challenge_method", "S256")
                .appendQueryParameter("ui_locales", language)
                .build().toString();
        return new Pair<>(url, codeVerifier);
    }

    private static Map<String, String> authorization(String accessToken) {
        return Collections.singletonMap("Authorization", "Bearer " + accessToken);
    }

    private static Object body(Call<?> call) throws ConnectivityException, IOException {
        Response<?> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            throw new ConnectivityException(e);
        }
        if (response.isSuccessful()) {
            return response.body();
        }
        if (response.code() == 401) {
            throw new UnauthorizedException();
        }
        ResponseBody errorBody = response.errorBody();
        String text = errorBody != null ? errorBody.string() : "";
        AirmilesInquireErrorRemoteEntity error;
        try {
            error = new Gson().fromJson(text, AirmilesInquireErrorRemoteEntity.class);
        } catch (JsonParseException e) {
            error = null;
        }
        throw new AirmilesException(new AirmilesError(response.code(), error != null ? error.getResponseCode() : null, response.message()));
    }
}
