/*
 * Checks remotely whether the service is available for a merchant and maps the reply to a boolean
 * callback. It posts the merchant id and the app's package name, and reports true only when the
 * reply has no errors and its kill switch is off. The static `availability_error` holds the
 * message explaining the latest false result from an error reply, a thrown exception or a service
 * error, and is left null after a clean reply.
 */
package com.braletec.payments.sdk;

import android.content.Context;

import com.braletec.payments.sdk.service.ChasePayService;
import com.braletec.payments.sdk.service.response.ChasePayAvailabilityResponse;
import com.braletec.payments.sdk.util.ChasePayException;
import com.braletec.payments.sdk.util.ChasePayUtility;

import java.util.HashMap;

public class ChasePayAvailability {

    /**
     * Static, so every check shares it and the latest reply overwrites it; read it right after a
     * false callback.
     */
    public static String availability_error;


    public static void checkForChasePayAvailability(final Context context, final AvailabilityCallback callback, String merchantId) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("chasePayMerchantId", merchantId);
        requestParams.put("appStoreBundleId", ChasePayUtility.getPackageName(context.getApplicationContext()));
        ChasePayService.getInstance(context, null).makeGwoPostServiceCall("chase_pay_availability", ChasePayAvailabilityResponse.class, requestParams, null, new ChasePayService.ResponseCallBack() {
            @Override
            public void onResponseListener(Object response) {
                try {
                    ChasePayAvailabilityResponse availabilityResponse = (ChasePayAvailabilityResponse) response;
                    // Cleared before each evaluation so an earlier message does not linger; the
                    // kill-switch path reports false while leaving it null.
                    availability_error = null;
                    if (availabilityResponse.hasErrors()) {
                        // Only the first error's message is kept; an empty error list would throw
                        // here and be caught below.
                        availability_error = availabilityResponse.getErrors().get(0).getMessage();
                        callback.chasePayAvailable(false);
                    } else if (availabilityResponse.isKillSwitchEnabled()) {
                        callback.chasePayAvailable(false);
                    } else {
                        callback.chasePayAvailable(true);
                    }

                } catch (Exception e) {
                    // Any exception, such as a response of an unexpected type that fails the cast,
                    // is reported as unavailable with the generic network message.
                    availability_error = context.getResources().getString(R.string.chasesdk_generic_network_connection_message);
                    callback.chasePayAvailable(false);
                }
            }
        }, new ChasePayService.ServiceErrorCallBack() {
            @Override
            public void onServiceErrorListener(ChasePayException serviceError) {
                // A service error gets the same generic message as the exception path, so callers
                // cannot tell the two apart from `availability_error`.
                availability_error = context.getResources().getString(R.string.chasesdk_generic_network_connection_message);
                callback.chasePayAvailable(false);
            }
        }, null);
    }

    /**
     * interface to define al the callback methods based on availablity
     */
    public interface AvailabilityCallback {
        void chasePayAvailable(boolean available);
    }

}
