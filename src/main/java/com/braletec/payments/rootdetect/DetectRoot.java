/*
 * Starts a device attestation request and reports a single pair of flags through
 * `AttestationCallback`. `attestDevice` first checks a service availability result, then creates a
 * fresh 16-byte random nonce and reads an API key from the app's manifest meta-data. It registers
 * this object as both listeners on the returned task. `onSuccess` splits the returned JWS,
 * Base64-decodes its middle part as JSON, compares that part's nonce with the stored `nonce`
 * field, and then reads `ctsProfileMatch`. Because `nonce` is a single field shared by
 * `attestDevice` and `onSuccess`, a second `attestDevice` call before the first result arrives
 * replaces the nonce that gets compared.
 */
package com.braletec.payments.rootdetect;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import com.braletec.payments.sdk.service.CPLog;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.my0;
import unnamed.nx0;
import unnamed.ox0;
import unnamed.tx0;
import unnamed.xg0;
import unnamed.yg0;
import unnamed.yv0;
import unnamed.zv0;

/**
 * Helper class used to initiate Safety Net Attestation on device
 */
public class DetectRoot implements nx0, ox0<zv0.a> {
    private static final String CLASS_TAG = "DetectRoot";
    /**
     * Each branch of `onSuccess` and `onFailure` ends by calling it, and `attestDevice` calls it
     * directly when it cannot start a request.
     */
    public AttestationCallback callback;
    /**
     * Written by `attestDevice` just before the request and read by `onSuccess` for the
     * comparison.
     */
    public byte[] nonce;
    public SecureRandom secureRandom;

    public DetectRoot(AttestationCallback callback) {
        this.callback = callback;
        this.secureRandom = new SecureRandom();
    }

    /**
     * Callback interface to receive attestation result
     */
    public interface AttestationCallback {
        void attestationResult(boolean rootedDevice, boolean networkErrorOccurred);
    }

    /**
     * Helper method to parse the JWS response payload
     */
    private JSONObject parseJwsPayload(String jwsResult) {
        JSONObject jsonObject;
        // `split` takes a regex, so the dot must be escaped; a JWS has header, payload and
        // signature parts, and any other part count returns null.
        String[] jwtParts = jwsResult.split("\\.");
        if (jwtParts.length == 3) {
            // Only the middle part is decoded, with `Base64.DEFAULT`, and it is turned into text
            // with the platform default charset.
            String payload = new String(Base64.decode(jwtParts[1], Base64.DEFAULT));
            try {
                jsonObject = new JSONObject(payload);
                return jsonObject;
            } catch (JSONException e) {
                CPLog.dServiceLog(CLASS_TAG, "Json Parsing Exception " + e.getMessage());
            }
        } else {
            CPLog.dServiceLog(CLASS_TAG, "jwsResult.split is not correct");
        }
        return null;
    }

    /**
     * Helper method to fetch apiKey
     */
    private String getApiKey(Context context) {
        String app_api_key = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // A null `metaData` bundle throws `NullPointerException` here, which the catch below
            // turns into a null key, just like an unknown package name.
            app_api_key = bundle.getString("CHASE_API_KEY");
        } catch (Exception e) {
            CPLog.dServiceLog(CLASS_TAG, "unable to retrieve api key: " + e.getMessage());
        }
        return app_api_key;
    }


    /**
     * Helper method to initiate safety net attestation process on device
     **/
    public void attestDevice(Context context) {
        xg0 googleApiAvailability = xg0.d;
        int isGooglePlayServicesAvailable = googleApiAvailability.b(context, yg0.a);
        // Only a result of 0 starts a request; any other value reports (false, true) without
        // contacting the service.
        if (isGooglePlayServicesAvailable == 0) {
            // A new nonce is made for every call and kept in the field so the success handler can
            // check the reply.
            nonce = new byte[16];
            this.secureRandom.nextBytes(nonce);
            String apiKey = getApiKey(context);
            if (apiKey != null && !apiKey.isEmpty()) {
                my0<zv0.a> attestationTask = (my0) yv0.b(context).e(nonce, apiKey);
                // The same object is passed to both `d` and `c` with `tx0.a`, matching the two
                // listener interfaces it implements.
                attestationTask.d(tx0.a, this);
                attestationTask.c(tx0.a, this);
            } else {
                CPLog.dServiceLog(CLASS_TAG, "Empty API_KEY");
                callback.attestationResult(false, true);
            }
        } else {
            CPLog.dServiceLog(CLASS_TAG, "isGooglePlayServicesAvailable: false");
            callback.attestationResult(false, true);
        }
    }

    /**
     * Safety Net Attestation callback failure handler
     */
    @Override
    public void onFailure(Exception error) {
        CPLog.dServiceLog(CLASS_TAG, "attestation failed " + error.getMessage());
        callback.attestationResult(false, true);
    }

    /**
     * Safety Net Attestation callback success handler
     */
    @Override
    public void onSuccess(zv0.a attestationResult) {
        String jwsResult = attestationResult.a.l();
        JSONObject payload = jwsResult != null ? parseJwsPayload(jwsResult) : null;
        if (payload != null) {
            // `Base64.DEFAULT` adds a trailing newline, so it is trimmed before comparing: 16
            // bytes give 6 groups of 4, that is 24 characters ending in "==", plus "\n".
            String base64Nonce = Base64.encodeToString(nonce, Base64.DEFAULT);
            base64Nonce = base64Nonce.trim();
            try {
                // `getString` throws `JSONException` when "nonce" is absent, which the catch
                // reports as (false, true); a present but different nonce reports (false, false).
                if (!base64Nonce.equals(payload.getString("nonce"))) {
                    CPLog.dServiceLog(CLASS_TAG, "Nonce didn't match");
                    callback.attestationResult(false, false);
                    return;
                }
                // `getBoolean` throws when the key is missing or not a boolean, which also ends in
                // the catch.
                boolean ctsProfileMatch = payload.getBoolean("ctsProfileMatch");
                if (ctsProfileMatch) {
                    callback.attestationResult(true, false);
                    return;
                } else {
                    CPLog.dServiceLog(CLASS_TAG, "ctsProfileMatch: false");
                    callback.attestationResult(false, false);
                    return;
                }
            } catch (Exception e) {
                CPLog.dServiceLog(CLASS_TAG, e.getMessage());
                callback.attestationResult(false, true);
                return;
            }
        } else {
            // A null token or an unparseable payload falls through to the final call, which
            // reports (false, true).
            CPLog.dServiceLog(CLASS_TAG, "parsing safetynet attestation result failed");
        }
        callback.attestationResult(false, true);
    }

}
