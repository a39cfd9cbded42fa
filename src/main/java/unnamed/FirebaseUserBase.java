/*
 * Abstract Firebase user model. Subclasses supply the identity, provider, token, metadata and
 * temporary-account accessors. Only reload is implemented here, by handing this user to the
 * FirebaseAuth instance of the app the user belongs to.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseUserBase extends BaseParcelable implements UserProfileInfo {
    public abstract String getAppName();

    public abstract String getEmail();

    public abstract FirebaseAppHandle getFirebaseApp();

    public abstract List<? extends UserProfileInfo> getProviderData();

    public abstract List<String> getProviderIds();

    public abstract String getSessionId();

    public abstract UserRecord getTokenManager();

    public abstract zzafm getTokenResponse();

    public abstract String getUid();

    public abstract PaymentSheetCallbacks getUserMetadata();

    public abstract boolean isTemporary();

    public abstract UserRecord linkProviders(List providers);

    public abstract void setTokenResponse(zzafm tokenResponse);

    public abstract void setUserInfos(ArrayList userInfos);

    public final Task reload() {
        // Uses getFirebaseApp, so a user from a secondary app reloads through that app's auth
        // instance and not the default one. The returned Task completes asynchronously.
        return FirebaseAuth.getInstance(getFirebaseApp()).d(this, true);
    }
}
