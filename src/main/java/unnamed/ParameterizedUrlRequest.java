/*
 * Builds a URL from the repository's settings and the use-case parameters and emits it as one
 * Success. It emits an ErrorResult instead when a needed token, access code or user lookup fails.
 * The base is the settings domain plus params.url, then market, udid, appVersion and clientId
 * query pairs. The text is then used as a format string in up to three passes: the access code if
 * it contains "accessCode", the URL-encoded email if it contains "email", and last
 * params.formatArgs. Each pass runs String.format on the whole string, so any % left in it is read
 * as a specifier by that pass.
 */
package unnamed;

import kotlin.Unit;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// This version's names: the app config is the repository's sign-in settings (its SSO domain, locale as the
// market), the device id the build environment's, the auth token the SSO token and the access code its fetchAccessToken.
public final class ParameterizedUrlRequest extends UseCase<UrlTemplateParams, String> {
    /**
     * Source of the device id sent as udid.
     */
    public final BuildEnvironmentProvider preferences;
    /**
     * Source of the settings, the SSO token, the access code and the stored user.
     */
    public final ContactRepository repository;

    public ParameterizedUrlRequest(ContactRepository contactRepository,
                                   BuildEnvironmentProvider buildConfigProvider) {
        this.repository = contactRepository;
        this.preferences = buildConfigProvider;
    }

    @Override // unnamed.UseCase
    public final Object execute(Collector useCaseEmitter, Continuation2 continuation) {
        try {
            LocalSettings appConfig = (LocalSettings) this.repository.getSettings().data;
            // The 'market=' pair follows params.url directly, so any '?' or '&' separator has to
            // come from params.url itself.
            StringBuilder builder = new StringBuilder(appConfig.domain).append(getParams().url);
            String udid = this.preferences.getConfig().deviceId;
            // Values are inserted as they are, without URL encoding; only the last pair has no
            // trailing '&'.
            String url = builder.append(String.format("market=%s&", Arrays.copyOf(new Object[]{appConfig.locale}, 1)))
                    .append(String.format("udid=%s&", Arrays.copyOf(new Object[]{udid}, 1)))
                    .append(String.format("appVersion=%s&", Arrays.copyOf(new Object[]{appConfig.appVersion}, 1)))
                    .append(String.format("clientId=%s", Arrays.copyOf(new Object[]{appConfig.clientId}, 1)))
                    .toString();
            Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
            String formatted;
            // Tested on the unformatted url, and case-sensitively because ignoreCase is false.
            if (kotlin.text.StringsKt.contains(url, "accessCode", false)) {
                Result<SsoToken> authResult = this.repository.getSsoToken();
                Success authSuccess;
                if (authResult instanceof Success) {
                    authSuccess = (Success) authResult;
                } else {
                    authSuccess = null;
                }
                Result accessCodeResult;
                // A missing or failed SSO token becomes an ErrorResult here, so both failures
                // share the single check below.
                if (authSuccess == null) {
                    accessCodeResult = new ErrorResult(null, null, null, 7);
                } else {
                    accessCodeResult = this.repository.fetchAccessToken(((SsoToken) authSuccess.data).accessToken);
                }
                // Any failure to obtain the access code ends the use case with one ErrorResult and
                // no URL.
                if (!(accessCodeResult instanceof Success)) {
                    UseCase.emit(useCaseEmitter, new ErrorResult(null, null, null, 7));
                    return Unit.INSTANCE;
                }
                // Fills the first specifier with the access code; if the text holds another
                // unescaped specifier that needs an argument, format throws.
                formatted = String.format(url,
                        Arrays.copyOf(new Object[]{((AccessCodeHolder) ((Success) accessCodeResult).data).accessCode}, 1));
            } else {
                formatted = url;
            }
            // Tested on the original url as well, so this check does not depend on the access code
            // pass.
            if (kotlin.text.StringsKt.contains(url, "email", false)) {
                Result<SsoUser> infoResult = this.repository.getUser(DataPolicy.LOCAL);
                Result successResult;
                if (infoResult instanceof Success) {
                    successResult = (Success) infoResult;
                } else {
                    successResult = null;
                }
                // A failed local user read is turned into an ErrorResult, which the next check
                // emits before returning.
                if (successResult == null) {
                    successResult = new ErrorResult(null, null, null, 7);
                }
                if (!(successResult instanceof Success)) {
                    UseCase.emit(useCaseEmitter, new ErrorResult(null, null, null, 7));
                    return Unit.INSTANCE;
                }
                // URLEncoder uses form encoding, so '@' becomes %40 and a space becomes '+'.
                String encodedEmail = URLEncoder.encode(
                        ((SsoUser) ((Success) successResult).data).profile.emailAddress, "UTF-8");
                // When the format arguments are applied in a later pass, the percent escapes must
                // survive that pass as literal text.
                List<String> laterArgs = getParams().formatArgs;
                if (laterArgs != null) {
                    for (String laterArg : laterArgs) {
                        // One non-empty later argument is enough; the break makes sure the % signs
                        // are doubled only once.
                        if (laterArg.length() > 0) {
                            encodedEmail = encodedEmail.replace("%", "%%");
                            break;
                        }
                    }
                }
                formatted = String.format(formatted, Arrays.copyOf(new Object[]{encodedEmail}, 1));
            }
            List<String> list = getParams().formatArgs;
            // When the list is null, empty, or holds only empty strings, formatted is left as it
            // is. Otherwise every argument, empty ones included, is passed in list order.
            if (list != null && !list.isEmpty()) {
                Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Only formats when at least one argument is non-empty.
                    if (iterator.next().length() > 0) {
                        String[] strArr = list.toArray(new String[0]);
                        Object[] copyOf = Arrays.copyOf(strArr, strArr.length);
                        formatted = String.format(formatted, Arrays.copyOf(copyOf, copyOf.length));
                        break;
                    }
                }
            }
            // The finished URL is emitted with DataStatus.LOCAL.
            UseCase.emit(useCaseEmitter, new Success<>(formatted, DataStatus.LOCAL));
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Every exception, including format and encoding errors, reaches the caller unchanged
            // instead of being emitted as an ErrorResult.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as UnsupportedEncodingException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
