/*
 * Wraps one delegate object and serves three unrelated interfaces through it. readResponse passes
 * the delegate's response body through unless it carries an "errors" array, which it turns into
 * exceptions. findClassData searches the providers that ListWrapper gives for the delegate and a
 * package. get builds a new object from the delegate's clock and one entry per datatransport
 * priority. Which methods work depends on the delegate the constructor picks.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The roles that shared the name PermissionsHelper with the permission helper; each method casts
 * the delegate to the type it needs.
 */
public final class DelegateRoles implements HttpResponseReader, ErrorParser, Provider2 {

    /**
     * Set once by a constructor. Each method casts it to its own type, so calling a method whose
     * interface the delegate lacks throws ClassCastException.
     */
    public final Object delegate;

    public DelegateRoles(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public String readResponse(int statusCode, HttpURLConnection connection) throws Exception {
        HttpResponseReader clientReporter = (HttpResponseReader) this.delegate;
        String str = clientReporter.readResponse(statusCode, connection);
        // A body that isn't a JSON object throws JSONException here. A body without an "errors"
        // array is returned unchanged at the end.
        JSONObject json = new JSONObject(str);
        JSONArray optJSONArray = json.optJSONArray("errors");
        if (optJSONArray != null) {
            int i = 0;
            // Walks the errors in order and stops at the first one that isn't a plain user error.
            // No "extensions" throws UserErrorException with the message or the default text. A
            // legacyCode of "50000" throws MessageException2. Any errorType other than
            // "user_error" throws UserErrorException.
            do {
                if (i < optJSONArray.length()) {
                    JSONObject errorJson = optJSONArray.getJSONObject(i);
                    JSONObject extensionsJson = errorJson.optJSONObject("extensions");
                    String message = JsonHelper.optStringOrDefault(errorJson, "message", "An Unexpected Exception Occurred");
                    if (extensionsJson == null) {
                        throw new UserErrorException(message);
                    }
                    String legacyCode = JsonHelper.optStringOrDefault(extensionsJson, "legacyCode", "");
                    if (legacyCode.equals("50000")) {
                        String errorMessage = errorJson.getString("message");
                        throw new MessageException2(errorMessage);
                    }
                    String errorType = JsonHelper.optStringOrDefault(extensionsJson, "errorType", "");
                    if (errorType.equals("user_error")) {
                        i++;
                    } else {
                        throw new UserErrorException(message);
                    }
                } else {
                    break;
                }
            } while (true);
            // Reached only when every error is a user error, including an empty array. For
            // example, [{"message":"Bad zip","extensions":{"errorType":"user_error"}}] arrives
            // here with status 422.
            ApiError apiError = new ApiError();
            apiError.responseBody = str;
            apiError.statusCode = 422;

            try {
                JSONObject object = new JSONObject(str);
                JSONArray errors = object.getJSONArray("errors");
                apiError.fieldErrors = ErrorFieldParser.parse(errors);
                // With no field errors, the first error's message is used. An empty array makes
                // getJSONObject(0) throw, and the catch turns that into the parsing-failure
                // message.
                if (apiError.fieldErrors.isEmpty()) {
                    apiError.message = errors.getJSONObject(0).getString("message");
                } else {
                    apiError.message = "Input is invalid.";
                }
            } catch (JSONException e) {
                apiError.message = "Parsing error response failed";
                apiError.fieldErrors = new ArrayList();
            }

            // The ApiError is thrown, not returned, so callers see a body of user errors as an
            // exception.
            throw apiError;
        } else {
            return str;
        }
    }

    @Override
    public ClassData findClassData(DescriptorInfo classId) {
        Preconditions3.checkNotNullParameter(classId, "classId");
        PackageFqName packageFqName = classId.g();
        Preconditions3.checkNotNullExpressionValue(packageFqName, "getPackageFqName(...)");
        Object provider = this.delegate;
        // Asks the listed providers in turn. The first ClassDataSource whose source finds the
        // class wins; providers of other types are skipped.
        for (ScreenDependencies provider2 : (ArrayList<ScreenDependencies>) ListWrapper.fromProvider(((CardProvider) provider), packageFqName)) {
            if (provider2 instanceof ClassDataSource) {
                ClassData classData = ((ClassDataSource) provider2).getSource().findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        // Null when no provider knows the class.
        return null;
    }

    @Override
    public Object get() {
        // Fails with ClassCastException unless the delegate's own get() returns a Clock.
        Clock instance = (Clock) ((Provider2) this.delegate).get();
        HashMap hashMap = new HashMap();
        Priority priority = Priority.DEFAULT;
        Set emptySet = Collections.emptySet();
        Objects.requireNonNull(emptySet, "Null flags");
        hashMap.put(
                priority,
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(30000L, 86400000L, emptySet)
        );
        Priority priority2 = Priority.HIGHEST;
        Set emptySet2 = Collections.emptySet();
        Objects.requireNonNull(emptySet2, "Null flags");
        hashMap.put(
                priority2,
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(1000L, 86400000L, emptySet2)
        );
        Priority priority3 = Priority.VERY_LOW;
        Set emptySet3 = Collections.emptySet();
        Objects.requireNonNull(emptySet3, "Null flags");
        Set unmodifiableSet = Collections.unmodifiableSet(
                new HashSet(Arrays.asList(new SchedulerConfig.Flag[]{SchedulerConfig.Flag.DEVICE_IDLE}))
        );
        Objects.requireNonNull(unmodifiableSet, "Null flags");
        hashMap.put(
                priority3,
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(86400000L, 86400000L, unmodifiableSet)
        );
        Objects.requireNonNull(instance, "missing required property: clock");
        // Only three priorities are filled above, so a Priority value without its own entry makes
        // this throw.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        HashMap hashMap2 = new HashMap();
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a(instance, hashMap);
    }

    public DelegateRoles(int variant) {
        // Variant 3 reuses the shared singleton; any other value, including unknown ones, creates
        // a fresh DefaultDelegate.
        switch (variant) {
            case 3:
                {
                    SharedDelegate shared = SharedDelegate.Holder.INSTANCE;
                    delegate = shared;
                    return;
                }
            default:
                {
                    DefaultDelegate created = new DefaultDelegate();
                    delegate = created;
                    return;
                }
        }
    }
}
