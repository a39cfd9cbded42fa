/*
 * Contract for account, consent, settings and session operations. Nearly every method returns an
 * AsyncResult or AsyncAction rather than a value, so callers get the outcome asynchronously and
 * must handle failures through it. setUserProfile and saveSettings are the only plain void calls.
 * fetchUserProfile is the only method that also declares checked exceptions at the call itself.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.sso.OtpType;
import com.telnono.fireblade.domain.model.sso.SettingsConsentType;

public interface AuthRepository {
    AsyncResult<UserProfile> getUserProfile();

    AsyncResult<AccountInfo> getAccountInfo(String id);

    AsyncResult<ConsentList> getConsents();

    AsyncResult<UserSettings> getSettings(DataPolicy policy);

    void setUserProfile(UserProfile profile);

    AsyncResult<SessionState> getSessionState();

    AsyncResult<OperationResult2> changePassword(String currentPassword, String newPassword, String confirmation);

    AsyncResult<String> getToken(String key);

    AsyncResult<Boolean> validateCredentials(String email, String password);

    AsyncResult<RegistrationResult> register(RegistrationRequest request);

    AsyncResult<Boolean> checkCode(String target, String code);

    AsyncResult<AuthResult> signUp(String email, String password, String firstName, String lastName, String phone, boolean marketingOptIn);

    /**
     * Returns a raw AsyncResult with no type argument, as deleteAccount does, so callers receive
     * an untyped result and must cast whatever it carries.
     */
    AsyncResult updateProfile(ProfileUpdate update, String token);

    AsyncResult<AuthResult> signIn(String email, String password);

    AsyncResult<OperationResult2> resetPassword(String email);

    AsyncResult<AuthResult> signInWithCode(String email, String code, String verifier);

    AsyncResult<ConsentList> refreshConsents();

    /**
     * logout and clearSession both return an AsyncAction, which signals completion without a
     * value, unlike the AsyncResult methods.
     */
    AsyncAction logout();

    AsyncResult<OperationResult2> confirmEmail(String email, String code);

    AsyncResult deleteAccount(String reason);

    AsyncResult<UserSettings> updateConsent(SettingsConsentType type, boolean granted);

    AsyncResult<SessionState> refreshSessionState(boolean force);

    AsyncResult<Boolean> isLoggedIn();

    AsyncAction clearSession();

    AsyncAction scheduleTokenRefresh(long delay, boolean immediate);

    AsyncResult<Boolean> sendOtp(OtpType type, String target);

    AsyncResult<Boolean> saveUserProfile(UserProfile profile, DataStatus status);

    AsyncResult<Boolean> hasValidSession();

    /**
     * Callers must catch AuthException and ServiceException thrown while obtaining the result.
     * This is on top of any failure the returned AsyncResult itself reports.
     */
    AsyncResult<UserProfile> fetchUserProfile() throws AuthException, ServiceException;

    AsyncResult<Boolean> isBiometricsEnabled();

    void saveSettings(UserSettings settings);
}
