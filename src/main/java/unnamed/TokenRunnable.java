/*
 * Runnable with two behaviours, chosen by the constructor through mode. Mode 0 restores a stored
 * app check token from shared preferences into the provider's cachedToken and then completes the
 * task source. Mode 1 calls perform on every callback in a list. target and payload hold each
 * mode's objects and are cast back in run.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class TokenRunnable implements Runnable {
    public final Object target;
    public final Object payload;

    public final int mode;

    public TokenRunnable(AppCheckProvider appCheckProvider, TaskCompletionSource taskCompletionSource) {
        this.mode = 0;
        this.target = appCheckProvider;
        this.payload = taskCompletionSource;
    }

    public TokenRunnable(PreferenceStore2 prefReader, ArrayList completionCallbackList, String str) {
        this.mode = 1;
        this.target = prefReader;
        this.payload = completionCallbackList;
    }

    @Override
    public void run() {
        AuthToken4 fromJson = null;
        switch (this.mode) {
            case 0:
                AppCheckProvider appCheckProvider = (AppCheckProvider) this.target;
                TaskCompletionSource tokenCompletionSource = (TaskCompletionSource) this.payload;
                String str = (String) TokenStore.logger.tag;
                LazyProvider<SharedPreferences> lazyProvider = appCheckProvider.storage.preferences;
                // Both the type name and the token string must be present; if either is missing,
                // nothing is restored but the task still completes.
                String string = lazyProvider.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String string2 = lazyProvider.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);

                // Restore the stored token, if there is one.
                if (string != null && string2 != null) {
                    try {
                        // valueOf throws IllegalArgumentException for an unknown type name, which
                        // the catch below handles. The first constant parses the stored string as
                        // JSON; the second treats it as a dot-separated token.
                        int ordinal = TokenStore.TokenType.valueOf(string).ordinal();
                        if (ordinal == 0) {
                            fromJson = AuthToken4.fromJson(string2);
                        } else if (ordinal == 1) {
                            Preconditions.checkNotEmpty(string2);
                            // Limit -1 keeps trailing empty segments. Only the second segment is
                            // decoded, and it is read as a JSON object.
                            String[] split = string2.split("\\.", -1);
                            Map map;
                            // With fewer than two segments the map is empty, so both claims read
                            // below become 0.
                            if (split.length < 2) {
                                LogInstrumentation.e("FirebaseAppCheck", "Invalid token (too few subsections)", null);
                                map = Collections.emptyMap();
                            } else {
                                byte[] decode = Base64.decode(split[1], 11);
                                try {
                                    String str2 = new String(decode, "UTF-8");
                                    map = null;
                                    // Empty text, a JSON null or a parse failure all end as an
                                    // empty map, so no null map reaches the claim lookups.
                                    if (!TextUtils.isEmpty(str2)) {
                                        try {
                                            JSONObject jSONObject = new JSONObject(str2);
                                            if (jSONObject != JSONObject.NULL) {
                                                map = JsonUtils.toMap(jSONObject);
                                            }
                                        } catch (Exception e) {
                                            String valueOf2 = String.valueOf(e);
                                            StringBuilder sb = new StringBuilder(valueOf2.length() + 37);
                                            sb.append("Failed to parse JSONObject into Map:\n");
                                            sb.append(valueOf2);
                                            if (Log.isLoggable("FirebaseAppCheck", 3)) {
                                                LogInstrumentation.d("FirebaseAppCheck", sb.toString(), null);
                                            }
                                            map = Collections.emptyMap();
                                        }
                                    }
                                    if (map == null) {
                                        map = Collections.emptyMap();
                                    }
                                } catch (UnsupportedEncodingException e2) {
                                    LogInstrumentation.e("FirebaseAppCheck", "Unable to decode token (charset unknown):\n" + e2, null);
                                    map = Collections.emptyMap();
                                }
                            }
                            Preconditions.checkNotNull(map);
                            Preconditions.checkNotEmpty("iat");
                            // Missing claims count as 0. The token receives (exp - iat) * 1000 and
                            // iat * 1000, so iat 1000 and exp 4600 give 3600000 and 1000000.
                            Integer num = (Integer) map.get("iat");
                            long longValue = num == null ? 0L : num.longValue();
                            Preconditions.checkNotEmpty("exp");
                            Integer num2 = (Integer) map.get("exp");
                            fromJson = new AuthToken4(string2, 1000 * ((num2 == null ? 0L : num2.longValue()) - longValue), longValue * 1000);
                        } else {
                            LogInstrumentation.e(str, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e3) {
                        // Any IllegalArgumentException in the block, such as an unknown type name
                        // or invalid Base64 input, removes both stored entries so the bad value is
                        // not read again.
                        LogInstrumentation.e(str, MessageBuilder.builder("Failed to parse TokenType of stored token  with type [", string, "] with exception: ").append(e3.getMessage()).toString(), null);
                        lazyProvider.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }

                // A token that failed to restore leaves any existing cachedToken untouched.
                if (fromJson != null) {
                    appCheckProvider.cachedToken = fromJson;
                }
                // The task completes with null whether or not a token was restored.
                tokenCompletionSource.setResult(null);
                return;

            default:
                // Callbacks run in list order on the thread running this runnable; an exception
                // from one stops the rest.
                List<Callback10> completionCallbackList = (List<Callback10>) this.payload;
                for (Callback10 callback : completionCallbackList) {
                    callback.perform();
                }
        }
    }
}
