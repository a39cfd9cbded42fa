/*
 * Starts the same kind of attestation request as `DetectRoot`, but uses a caller-supplied request
 * id as the nonce and returns the raw JWS string without parsing it. `getRequestIdForNonce` builds
 * such ids from the clock plus a random offset. The request is started only when the availability
 * result is 0 and a non-empty API key is found in the manifest meta-data. Every path that reports
 * failure sends an empty string with `networkErrorOccurred` set to true. `onSuccess` stores any
 * non-null token in `jwsResult` and passes it back with false.
 */
package com.braletec.payments.rootdetect;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.braletec.payments.sdk.service.CPLog;

import java.util.Date;
import java.util.Random;

import unnamed.my0;
import unnamed.nx0;
import unnamed.ox0;
import unnamed.tx0;
import unnamed.xg0;
import unnamed.yg0;
import unnamed.yv0;
import unnamed.zv0;

/**
 * Helper class used to initiate Safety Net Attestation on device for checkout flow
 */
public class SecureDetectRoot implements nx0, ox0<zv0.a> {
    private static final String CLASS_TAG = "SecureDetectRoot";
    public AttestationCallback callback;
    /**
     * Starts as "" and keeps its value across calls, so a null token in `onSuccess` resends
     * whatever an earlier success stored, or "" before any success.
     */
    public String jwsResult = "";

    public SecureDetectRoot(AttestationCallback callback) {
        this.callback = callback;
    }

    /**
     * Builds a request id from the current time in millis plus a random number between 10000 and 99999.
     *
     * @return String
     */

    public static String getRequestIdForNonce() {
        // `nextInt(90000) + 10000` gives 10000 to 99999, which is added numerically to the millis
        // rather than appended: 1000000 ms plus 12345 yields "1012345".
        int low = 10000;
        int high = 100000;
        Random random = new Random();
        int unique_num = random.nextInt(high - low) + low;
        return String.valueOf(new Date().getTime() + unique_num);
    }

    /**
     * Callback interface to receive attestation result
     */
    public interface AttestationCallback {
        void attestationResult(String jwsResult, boolean networkErrorOccurred);
    }

    /**
     * Helper method to fetch apiKey
     *
     * @return String
     */
    private String getApiKey(Context context) {
        String app_api_key = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // A null `metaData` bundle or an unknown package is caught below and yields a null
            // key.
            app_api_key = bundle.getString("CHASE_API_KEY");
        } catch (Exception e) {
            CPLog.dServiceLog(CLASS_TAG, "unable to retrieve api key: " + e.getMessage());
        }
        return app_api_key;
    }

    /**
     * Helper method to initiate safety net attestation process on device
     **/
    public void attestDeviceWithNonce(Context context, String requestId) {
        xg0 googleApiAvailability = xg0.d;
        int isGooglePlayServicesAvailable = googleApiAvailability.b(context, yg0.a);
        if (isGooglePlayServicesAvailable == 0) {
            String apiKey = getApiKey(context);
            if (apiKey != null && !apiKey.isEmpty()) {
                // `requestId` must be non-null; its text is turned into bytes with the platform
                // default charset and used directly as the nonce.
                byte[] nonce = requestId.getBytes();
                my0<zv0.a> attestationTask = (my0) yv0.b(context).e(nonce, apiKey);
                // This object is passed to both `d` and `c` with `tx0.a`, covering its two
                // listener roles.
                attestationTask.d(tx0.a, this);
                attestationTask.c(tx0.a, this);
            } else {
                CPLog.dServiceLog(CLASS_TAG, "Empty API_KEY");
                callback.attestationResult("", true);
            }
        } else {
            CPLog.dServiceLog(CLASS_TAG, "isGooglePlayServicesAvailable: false");
            callback.attestationResult("", true);
        }
    }

    /**
     * Safety Net Attestation callback failure handler
     */
    @Override
    public void onFailure(Exception error) {
        CPLog.dServiceLog(CLASS_TAG, "attestation failed " + error.getMessage());
        callback.attestationResult("", true);
    }

    /**
     * Safety Net Attestation callback success handler
     */
    @Override
    public void onSuccess(zv0.a attestationResult) {
        String result = attestationResult.a.l();
        if (result == null) {
            CPLog.dServiceLog(CLASS_TAG, "attestation successful with null jwsResult");
        } else {
            jwsResult = result;
            CPLog.dServiceLog(CLASS_TAG, "attestation successful");
        }
        // `networkErrorOccurred` is false here even when the token was null.
        callback.attestationResult(jwsResult, false);
    }
}
