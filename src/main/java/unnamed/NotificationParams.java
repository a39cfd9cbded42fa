/*
 * Reads notification fields from a Bundle, adds an App Check token to a Uri as a Continuation, and
 * supplies a Chain as annotations, all through one untyped data field. Each method casts data to
 * the type it needs, so an instance only serves the methods that match what it holds. The field
 * getters all read through getRawValue, and getLocalizedString chains getRawValue, a resource
 * lookup and getJsonArray.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Arrays;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;

@Instrumented
public class NotificationParams implements AnnotationsHolder, Continuation {
    /**
     * Holds a Chain, a Bundle or a Uri depending on use. The no-argument constructor leaves it
     * null.
     */
    public Object data;

    public NotificationParams(Chain chain) {
        if (chain == null) {
            $$$reportNull$$$0(0);
            throw null;
        }
        this.data = chain;
    }

    public static void $$$reportNull$$$0(int i) {
        // Code 1 reports a null return from getAnnotations as an IllegalStateException. Any other
        // code reports a null constructor argument as an IllegalArgumentException. The method
        // always throws, so the callers' throw null is never reached.
        String str = i == 1 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[i == 1 ? 2 : 3];
        if (i == 1) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[0] = "annotations";
        }
        if (i == 1) {
            objArr[1] = "getAnnotations";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            objArr[2] = "<init>";
        }
        String str2 = String.format(str, objArr);
        if (i == 1) {
            throw new IllegalStateException(str2);
        }
        throw new IllegalArgumentException(str2);
    }

    public static boolean isNotificationEvent(Bundle bundle) {
        // Only the exact string "1" counts, whether it is stored under the short "gcm.n." key or
        // the long "gcm.notification." key.
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String stripPrefix(String str) {
        // Six is the length of "gcm.n.", so "gcm.n.title" becomes "title". Any other key,
        // including a long-prefix one, is returned unchanged.
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public boolean getBoolean(String str) {
        String rawValue = getRawValue(str);
        // Accepts "1" or "true" in any letter case. A missing key gives false.
        return "1".equals(rawValue) || Boolean.parseBoolean(rawValue);
    }

    public Integer getInteger(String str) {
        String rawValue = getRawValue(str);
        // A missing or empty value gives null without logging. Only text that fails to parse logs
        // a warning.
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(rawValue));
        } catch (NumberFormatException e) {
            LogInstrumentation.w("NotificationParams", "Couldn't parse value of " + stripPrefix(str) + "(" + rawValue + ") into an int");
            return null;
        }
    }

    public JSONArray getJsonArray(String str) {
        String rawValue = getRawValue(str);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return new JSONArray(rawValue);
        } catch (JSONException e) {
            LogInstrumentation.w("NotificationParams", "Malformed JSON for key " + stripPrefix(str) + ": " + rawValue + ", falling back to default");
            return null;
        }
    }

    /**
     * str is the package whose string resources are searched, and str2 is the field key. A literal
     * value wins. Otherwise key+"_loc_key" names a string resource and key+"_loc_args" an optional
     * JSON array of format arguments; for example, args ["x",2] format the resource with "x" and
     * "2". A null result tells the caller to use its own default.
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String rawValue = getRawValue(str2);
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue;
        }
        String rawValue2 = getRawValue(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(rawValue2)) {
            return null;
        }
        int identifier = resources.getIdentifier(rawValue2, "string", str);
        // getIdentifier returns 0 when no string resource of that name exists in the package.
        if (identifier == 0) {
            LogInstrumentation.w("NotificationParams", stripPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(str2.concat("_loc_args"));
        String[] strArr = jsonArray == null ? null : new String[jsonArray.length()];
        if (strArr != null) {
            for (int i = 0; i < strArr.length; i++) {
                strArr[i] = jsonArray.optString(i);
            }
        }
        // Without an args array, the resource string is returned unformatted.
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            LogInstrumentation.w("NotificationParams", "Missing format argument for " + stripPrefix(str2) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
            return null;
        }
    }

    public String getRawValue(String str) {
        Bundle bundle = (Bundle) this.data;
        // Falls back only when the exact key is absent, starts with "gcm.n.", and the
        // "gcm.notification." form of the key exists. Otherwise the original key is read, which
        // gives null when it is absent.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2 = str.startsWith("gcm.n.") ? str.replace("gcm.n.", "gcm.notification.") : str;
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    public Bundle copyFilteredBundle() {
        Bundle data = (Bundle) this.data;
        Bundle bundle = new Bundle(data);
        // Walks the original bundle's keys while removing from the copy, so the loop never changes
        // the set it is iterating. Only keys starting with "google.c.a." and the key "from"
        // survive.
        for (String str : data.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        GenericIdpHelper idpHelper = GenericIdpActivity.A;
        Uri u = (Uri) this.data;
        Uri.Builder builderBuildUpon = u.buildUpon();
        // A failed task returns the Uri unchanged, with only a log line. A successful task
        // attaches the token even when the result also carries an error.
        if (!task.isSuccessful()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unexpected error getting App Check token: ");
            sb.append(task.getException().getMessage());
            LogInstrumentation.e("GenericIdpActivity", sb.toString());
        } else {
            AppCheckTokenResult tokenResult = (AppCheckTokenResult) task.getResult();
            if (tokenResult.getError() != null) {
                LogInstrumentation.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(tokenResult.getError())));
            }
            String appCheckToken = tokenResult.getToken();
            StringBuilder sb2 = new StringBuilder();
            sb2.append("fac");
            sb2.append("=");
            sb2.append(appCheckToken);
            // Replaces any existing fragment with "fac=<token>".
            builderBuildUpon.fragment(sb2.toString());
        }
        return builderBuildUpon.build();
    }

    @Override // unnamed.AnnotationsHolder
    public Chain getAnnotations() {
        Chain chain = (Chain) this.data;
        if (chain == null) {
            $$$reportNull$$$0(1);
            throw null;
        }
        return chain;
    }

    public NotificationParams() {
    }
}
