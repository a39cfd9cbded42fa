/*
 * Runs the network calls of a checkout flow: credential authentication, nonce retrieval, wallet
 * listing and updating, sending a scanned barcode selection, and logout. Each method builds a
 * parameter map and passes it to the ChasePayService singleton along with a response callback and
 * an error callback. The callbacks turn each outcome into a success flag, a numeric code and a
 * localized message. Results go either to empty methods that a subclass can override
 * (authCallback, getWalletCallback, updateWalletFailure and others) or to the
 * UpdateSaveWalletCallback listener. Successful wallet calls store digitalSessionId and barcode,
 * and logout later sends that session id. Codes used: -1 means success or no network, -2 timeout,
 * -3 other failure, -4 missing parameters, -200 no active card or selection not saved; any other
 * code is the server's first error code.
 */
package com.braletec.payments.sdk;

import android.content.Context;

import com.braletec.payments.sdk.CheckoutRequest.TokenType;
import com.braletec.payments.sdk.domain.Account;
import com.braletec.payments.sdk.service.CPLog;
import com.braletec.payments.sdk.service.ChasePayService;
import com.braletec.payments.sdk.service.ChasePayService.ResponseCallBack;
import com.braletec.payments.sdk.service.ChasePayService.ServiceErrorCallBack;
import com.braletec.payments.sdk.service.response.CheckoutSelectionResponse;
import com.braletec.payments.sdk.service.response.LogoutResponse;
import com.braletec.payments.sdk.service.response.WalletResponse;
import com.braletec.payments.sdk.util.ChasePayException;
import com.braletec.payments.sdk.util.ChasePayUtility;
import com.braletec.payments.sdk.util.SecureStorage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChasePayCheckoutCore {

    public String pwpUuid = null;
    /**
     * Receives the results of the first makeUpdateWalletCall overload and of sendScannedBarcode,
     * plus the parameter-check failures of both update overloads. Those methods call it without a
     * null check, so set it through the one-argument constructor before calling them.
     */
    public UpdateSaveWalletCallback updateSaveWalletCallback;
    /**
     * Session id from the latest successful wallet list or update response. It is null until one
     * succeeds, and logout sends it as its digitalSessionId parameter.
     */
    public String digitalSessionId;
    /**
     * QR code from the same wallet response; it is refreshed at the same moments as
     * digitalSessionId.
     */
    public String barcode;

    /**
     * This interface has watcher method that act as callback listener to make UI update using the result.
     */
    @SuppressWarnings("WeakerAccess")
    public interface UpdateSaveWalletCallback {
        /**
         * errorCode is -1 on success. response is the wallet response, trimmed to the default card
         * when requested, or null on failure. accountId is taken from the request map and is null
         * only when parameter validation fails.
         */
        void updateWalletCallback(boolean isSuccess, int errorCode, String errorMessage, Object response, String accountId);

        /**
         * response is non-null only when the server answers without errors but reports that the
         * selection was not saved.
         */
        void sendBarcodeCallback(boolean isSuccess, int errorCode, String errorMessage, CheckoutSelectionResponse response);
    }

    /**
     * Leaves updateSaveWalletCallback null. That is enough for authentication, nonce, wallet
     * listing and logout, which report only through overridable methods.
     */
    public ChasePayCheckoutCore() {

    }

    @SuppressWarnings("WeakerAccess")
    public ChasePayCheckoutCore(UpdateSaveWalletCallback callback) {
        updateSaveWalletCallback = callback;
    }

    /**
     * Builds one display label per account, keyed by account id, so a repeated id keeps only the
     * last label and the HashMap has no order. accountList must not be null.
     */
    public static Map<String,String> populateCardsMap(List<Account> accountList){
        Map<String,String> cardsMap = new HashMap<>();
        for(int i=0;i<accountList.size();i++) {
            Account account = accountList.get(i);
            boolean isDefault = account.isDefault();
            boolean isEligible = account.isEligible();
            // Example: a default, eligible account named Card with mask 1234 gives "(Default) Card
            // 1234 ". A non-default, ineligible one gives "Card 1234  Ineligible", with two spaces
            // because the format already adds one before the suffix.
            String formattedAccountText = String.format("%s%s %s %s", isDefault ? "(Default) " : "", account.getName(), account.getMask(), !isEligible ? " Ineligible" : "");
            cardsMap.put(account.getId(), formattedAccountText);
        }
        return cardsMap;
    }

    /**
     * Authenticates with CCMAC values and reports through authCallback: (true, null) on success,
     * otherwise false with a localized message chosen from the server's "response" field.
     */
    public void authenticateUsingCcmac(final Context context, HashMap<String,String> ccmacValuesMap, HashMap<String, String> ccmacHeaders, final String enablementID) {
        CPLog.i("TEST", "AuthRequestParams: " + ccmacValuesMap.keySet());

        // These puts change the caller's own map and overwrite any entries it already had under
        // these keys.
        ccmacValuesMap.put("auth_contextId", "loginWithRefreshToken");
        ccmacValuesMap.put("auth_tokentype", "CCMAC");

        final ChasePayCheckoutCore core = this;
        ChasePayService.getInstance(context, null)
                .makeAuthPostServiceCall("path_authentication", ccmacValuesMap, null, ccmacHeaders, enablementID,new ResponseCallBack() {

                    @Override
                    public void onResponseListener(Object response) {

                        if (response != null) {
                            try {
                                // The response is expected to be a JSON string. A parse failure
                                // skips the return below and ends in the generic network failure.
                                JSONObject responseJSONObj = new JSONObject((String) response);

                                // optString returns an empty string when the field is missing, so
                                // a response without "response" goes to the else branch and its
                                // generic message.
                                if (responseJSONObj.optString("response").equalsIgnoreCase("success")) {

                                    //Save the device id returned by the authentication
                                    SecureStorage.getInstance(context).storeSecure("deviceId", responseJSONObj.optString("deviceId"));
                                    // The device id is written before authCallback runs, so an
                                    // override of authCallback can already read it from
                                    // SecureStorage.
                                    core.authCallback(true, null);

                                } else {

                                    String errorMessage = null;
                                    if (responseJSONObj.optString("response").equalsIgnoreCase("expired")) {
                                        errorMessage = context.getResources().getString(R.string.chasesdk_ccmac_expired_error);
                                        // Expired credential: the stored enablement credential and
                                        // provisioned username are deleted, but the device id is
                                        // kept.
                                        core.removeEnablement(enablementID, context,false);
                                    } else if (responseJSONObj.optString("response").equalsIgnoreCase("rooted")) {
                                        errorMessage = context.getResources().getString(R.string.chasesdk_rooted_device_error);
                                        // Rooted device: the device ids are deleted along with the
                                        // credential and username.
                                        core.removeEnablement(enablementID, context, true);
                                    } else if (responseJSONObj.optString("response").equalsIgnoreCase("criticalerror")) {
                                        errorMessage = context.getResources().getString(R.string.chasesdk_mct_disabled_error);
                                    } else if (responseJSONObj.optString("response").equalsIgnoreCase("invalid")) {
                                        errorMessage = context.getResources().getString(R.string.chasesdk_ip_blocked_device);
                                    } else {
                                        errorMessage = context.getResources().getString(R.string.chasesdk_generic_network_connection_message);
                                    }

                                    // Every non-success response status ends here as a failure,
                                    // with the message chosen above.
                                    core.authCallback(false, errorMessage);
                                }
                                // Without this return, a parsed response would also be reported a
                                // second time as the generic failure below.
                                return;
                            } catch (JSONException e) {
                                /*NOP*/
                            }
                        }
                        // Reached only when the response is null or is not valid JSON.
                        core.authCallback(false, context.getString(R.string.chasesdk_generic_network_connection_message));
                    }
                }, new ServiceErrorCallBack() {
                    @Override
                    public void onServiceErrorListener(ChasePayException cpException) {
                        // Every service error is reported as a failure with the generic network
                        // message.
                        if(cpException.getMessage().equalsIgnoreCase("No Network Connection Error")) {
                            core.authCallback(false, context.getString(R.string.chasesdk_generic_network_connection_message));
                        } else {
                            core.authCallback(false, context.getString(R.string.chasesdk_generic_network_connection_message));
                        }
                    }
                });
    }

    /**
     * Empty; override to receive the authentication outcome. errorMessage is null on success.
     */
    public void authCallback(boolean isAuthenticated, String errorMessage) {

    }

    /**
     * Fetches a nonce with the session token. Success is decided only by a non-empty auth_nonce
     * field, and the result is reported through getNonceWithAuthCallback.
     */
    public void getNonceUsingAuth(final Context context, HashMap<String, String> getNonceParamsMap, String sessionToken) {
        final ChasePayCheckoutCore core = this;
        ChasePayService.getInstance(context, null)
                .makeGetNonceServiceCall("path_nonce_authentication", getNonceParamsMap, null, sessionToken, new ResponseCallBack() {
                    @Override
                    public void onResponseListener(Object response) {

                        if (response != null) {
                            try {
                                JSONObject responseObj = new JSONObject((String)response);

                                // A missing field and an empty value both yield an empty string
                                // here, so both count as failure.
                                if (!responseObj.optString("auth_nonce").isEmpty()) {

                                    String nonceResponse = responseObj.optString("auth_nonce");
                                    core.getNonceWithAuthCallback(true, nonceResponse, null);

                                } else {
                                    String errorResponse = context.getResources().getString(R.string.chasesdk_generic_network_connection_message);
                                    // Failure paths pass an empty string as the nonce rather than
                                    // null.
                                    core.getNonceWithAuthCallback(false, "", errorResponse);
                                }
                                return;
                            } catch (JSONException e) {
                                /* NOP */
                            }
                        }
                        core.getNonceWithAuthCallback(false, "",context.getString(R.string.chasesdk_generic_network_connection_message));
                    }
                }, new ServiceErrorCallBack() {
                    @Override
                    public void onServiceErrorListener(ChasePayException cpException) {
                       if(cpException.getMessage().equalsIgnoreCase("No Network Connection Error")) {
                            core.getNonceWithAuthCallback(false, "", context.getString(R.string.chasesdk_generic_network_connection_message));
                        } else {
                            core.getNonceWithAuthCallback(false, "", context.getString(R.string.chasesdk_generic_network_connection_message));
                        }
                    }
                });
    }

    /**
     * Empty; override to receive the nonce. Nonce is empty and errorMessage is set on failure.
     */
    public void getNonceWithAuthCallback(boolean isSuccess, String Nonce, String errorMessage) {

    }

    /**
     * Lists the user's wallet with parameters taken from the request. The outcome goes to
     * getWalletCallback, and on success digitalSessionId and barcode are stored.
     */
    public void getWallet(final Context context, final CheckoutRequest request) {

        final HashMap<String, String> postValuesMap = new HashMap<>();

        // The merchant id is sent only when present; the other keys are always sent.
        if (request.getMerchantId() != null) {
            postValuesMap.put("chasePayMerchantId", request.getMerchantId());
        }
        postValuesMap.put("tokenType", request.getTokenType().name());
        postValuesMap.put("applId", "GATEWAY");
        postValuesMap.put("appStoreBundleId", ChasePayUtility.getPackageName(context.getApplicationContext()));
        // A non-empty explicit payment mode always wins. Otherwise ECOM tokens get "IN_APP" and
        // every other token type gets "UNKNOWN"; for example, a null mode with TokenType.ECOM
        // sends "IN_APP".
        if(request.getPaymentMode() != null && !request.getPaymentMode().isEmpty()) {
            postValuesMap.put("paymentMode",request.getPaymentMode());
        } else if(request.getTokenType() == TokenType.ECOM) {
            postValuesMap.put("paymentMode","IN_APP");
        } else {
            postValuesMap.put("paymentMode","UNKNOWN");
        }

        //Save the user's preferred language.
        ChasePayUtility.saveLanguagePreference(context.getApplicationContext(), request.getPreferredLanguage());

        final ChasePayCheckoutCore core = this;

        // Uses the request's configuration, unlike the authentication, nonce, update and barcode
        // calls, which pass null.
        ChasePayService.getInstance(context, request.getRequestConfiguration())
                .makeGwoPostServiceCall("chase_pay_list_wallet", getWalletResponseClass(), postValuesMap, null, new ResponseCallBack() {
                    @Override
                    public void onResponseListener(Object response) {
                        WalletResponse walletResponse = (WalletResponse) response;

                        if (walletResponse != null && !walletResponse.hasErrors()) {

                            if (request.isDefaultCardOnly()) {
                                // Trimming changes the same object that walletResponse refers to,
                                // so the stored session id and QR code come from the same response
                                // that is passed on.
                                response = removeCardsAndGetOnlyDefault(response);
                            }
                            digitalSessionId = walletResponse.getDigitalSessionId();
                            barcode = walletResponse.getQrCode();
                            core.getWalletCallback(true, -1, null, response);

                        } else if (walletResponse == null) {
                            // A null response is reported as -3 with the generic network message.
                            core.getWalletCallback(false, -3, context.getString(R.string.chasesdk_generic_network_connection_message), null);
                        } else {
                            // Only the first server error is reported, and its code is parsed with
                            // Integer.parseInt into the numeric errorCode.
                            core.getWalletCallback(false, Integer.parseInt(walletResponse.getErrors().get(0).getCode())
                                    , walletResponse.getErrors().get(0).getMessage(), null);
                        }
                    }
                }, new ServiceErrorCallBack() {
                    @Override
                    public void onServiceErrorListener(ChasePayException cpException) {
                        // Errors map by message: no network gives -1, timeout gives -2, anything
                        // else gives -3.
                        if(cpException.getMessage().equalsIgnoreCase("No Network Connection Error")) {
                            core.getWalletCallback(false, -1, context.getString(R.string.chasesdk_generic_network_connection_message), null);
                        } else if(cpException.getMessage().equalsIgnoreCase("Connection Timeout Error")) {
                            core.getWalletCallback(false, -2, context.getString(R.string.chasesdk_generic_network_connection_message), null);
                        } else {
                            core.getWalletCallback(false, -3, context.getString(R.string.chasesdk_generic_network_connection_message), null);
                        }
                    }
                }, null);

    }

    /**
     * Empty; override to receive the wallet. -1 appears both on success and on no-network, so
     * iSSuccess is what tells them apart.
     */
    public void getWalletCallback(boolean iSSuccess, int errorCode, String errorMessage, Object response) {

    }

    /**
     * Override to have wallet listing and updating parse into a WalletResponse subtype.
     */
    public Class getWalletResponseClass() {
        return WalletResponse.class;
    }

    /**
     * Sends the stored digitalSessionId, so it logs off the session from the most recent
     * successful wallet call, or sends null if there was none.
     */
    public void logout(final Context context, CheckoutRequest request) {

        HashMap<String, String> postValuesMap = new HashMap<>();
        postValuesMap.put("digitalSessionId", digitalSessionId);

        ChasePayService.getInstance(context, request.getRequestConfiguration())
                .makeGwoPostServiceCall("chase_pay_logoff", LogoutResponse.class, postValuesMap, null, new ResponseCallBack() {
                    @Override
                    public void onResponseListener(Object response) {

                        LogoutResponse logoutResponse = (LogoutResponse) response;
                        logoutResponse.hasErrors();
                    }
                }, new ServiceErrorCallBack() {
                    @Override
                    public void onServiceErrorListener(ChasePayException cpException) {
                    }
                }, null);
    }

    public void logoutCallback() {

    }

    /**
     * Updates the wallet and reports to updateSaveWalletCallback. postValuesMap must hold
     * digitalSessionId and accountId; otherwise the listener gets -4 with a null response and a
     * null account id, and no request is sent.
     */
    public void makeUpdateWalletCall(final Context context, final boolean showOnlyDefault, String updateTask, HashMap<String, String> postValuesMap) {

        // The null check on the map comes first, so the get calls never run on a null map.
        if (postValuesMap == null || postValuesMap.get("digitalSessionId") == null || postValuesMap.get("accountId") == null) {
            updateSaveWalletCallback.updateWalletCallback(false, -4, context.getString(R.string.chasesdk_generic_network_connection_message), null, null);
            return;
        }

        final ChasePayCheckoutCore core = this;

        ChasePayService.getInstance(context, null)
                .makeGwoPostServiceCall("chase_pay_update_wallet", getWalletResponseClass(), postValuesMap, null, new ResponseCallBack() {
                    @SuppressWarnings("SuspiciousMethodCalls")
                    @Override
                    public void onResponseListener(Object response) {

                        WalletResponse walletResponse = (WalletResponse) response;

                        if (!walletResponse.hasErrors()) {

                            // Trimming to the default card happens before the active-card check
                            // below.
                            if (showOnlyDefault) {
                                response = removeCardsAndGetOnlyDefault(response);
                            }

                            if (!walletResponse.hasActiveCard()) {
                                // With no active card, -200 is reported, and the stored session id
                                // and barcode keep their previous values.
                                core.updateSaveWalletCallback.updateWalletCallback(false, -200, context.getString(R.string.chasesdk_no_active_card_error), null, postValuesMap.get("accountId"));
                            } else {

                                //Store the digital session id and the QR code
                                digitalSessionId = walletResponse.getDigitalSessionId();
                                barcode = walletResponse.getQrCode();

                                core.updateSaveWalletCallback.updateWalletCallback(true, -1, null, response, postValuesMap.get("accountId"));
                            }

                        } else {
                            // Server errors report the first error's code and message, together
                            // with the request's account id.
                            core.updateSaveWalletCallback.updateWalletCallback(false, Integer.parseInt(walletResponse.getErrors().get(0).getCode())
                                    , walletResponse.getErrors().get(0).getMessage(), null, postValuesMap.get("accountId"));
                        }
                    }
                }, new ServiceErrorCallBack() {
                    @Override
                    public void onServiceErrorListener(ChasePayException cpException) {

                        // The null checks avoid calling equalsIgnoreCase on a missing message. "No
                        // Internet Connection Error" shares code -1 with no-network but uses its
                        // own message.
                        if (cpException.getMessage() != null && cpException.getMessage().equalsIgnoreCase("No Network Connection Error")) {
                            core.updateSaveWalletCallback.updateWalletCallback(false, -1, context.getString(R.string.chasesdk_generic_network_connection_message), null, postValuesMap.get("accountId"));
                        } else if (cpException.getMessage() != null && cpException.getMessage().equalsIgnoreCase("No Internet Connection Error")) {
                            core.updateSaveWalletCallback.updateWalletCallback(false, -1, context.getString(R.string.chasesdk_internet_connection_error_message), null, postValuesMap.get("accountId"));
                        } else if (cpException.getMessage() != null && cpException.getMessage().equalsIgnoreCase("Connection Timeout Error")) {
                            core.updateSaveWalletCallback.updateWalletCallback(false, -2, context.getString(R.string.chasesdk_generic_network_connection_message), null, postValuesMap.get("accountId"));
                        } else {
                            core.updateSaveWalletCallback.updateWalletCallback(false, -3, context.getString(R.string.chasesdk_generic_network_connection_message), null, postValuesMap.get("accountId"));
                        }
                    }
                }, null);
    }

    public void updateWallet(Context context, boolean isSuccess, String message, String showOnlyDefault, String errorCodeString, String accountId) {
    }

    /**
     * Sends the same update request as the overload above, but forwards enablementId to the
     * service. Outcomes go to the overridable updateWalletFailure and updateWalletResponseReceived
     * instead of the listener. A validation failure still goes to updateSaveWalletCallback, so
     * that listener must be set here too.
     */
    public void makeUpdateWalletCall(final Context context, final boolean showOnlyDefault, String updateTask, HashMap<String, String> postValuesMap, String enablementId) {

        if (postValuesMap == null || postValuesMap.get("digitalSessionId") == null || postValuesMap.get("accountId") == null) {
            updateSaveWalletCallback.updateWalletCallback(false, -4, context.getString(R.string.chasesdk_generic_network_connection_message), null, null);
            return;
        }

        // The value is read once here, so the callbacks report the id as it was when the call was
        // made, even if the map changes later.
        final String accountId = postValuesMap.get("accountId");

        final ChasePayCheckoutCore core = this;

        ChasePayService.getInstance(context, null)
                .makeGwoPostServiceCall("chase_pay_update_wallet", getWalletResponseClass(), postValuesMap, null, new ResponseCallBack() {
                    @SuppressWarnings("SuspiciousMethodCalls")
                    @Override
                    public void onResponseListener(Object response) {

                        WalletResponse walletResponse = (WalletResponse) response;

                        if (!walletResponse.hasErrors()) {

                            if (showOnlyDefault) {
                                response = removeCardsAndGetOnlyDefault(response);
                            }

                            if (!walletResponse.hasActiveCard()) {
                                // -200 means no active card; session state is left unchanged, as
                                // in the other overload.
                                updateWalletFailure(-200, context.getString(R.string.chasesdk_no_active_card_error), accountId);
                            } else {

                                //Store the digital session id and the QR code
                                digitalSessionId = walletResponse.getDigitalSessionId();
                                barcode = walletResponse.getQrCode();

                                // showOnlyDefault is passed along so the override knows whether
                                // response was trimmed.
                                updateWalletResponseReceived(showOnlyDefault, response, accountId);
                            }

                        } else {
                            updateWalletFailure(Integer.parseInt(walletResponse.getErrors().get(0).getCode())
                                    , walletResponse.getErrors().get(0).getMessage(), accountId);
                        }
                    }
                }, new ServiceErrorCallBack() {
                    @Override
                    public void onServiceErrorListener(ChasePayException cpException) {

                        // Same error-code mapping as the listener-based overload: -1, -1 with the
                        // internet message, -2, then -3 for everything else.
                        if (cpException.getMessage() != null && cpException.getMessage().equalsIgnoreCase("No Network Connection Error")) {
                            updateWalletFailure(-1, context.getString(R.string.chasesdk_generic_network_connection_message), accountId);
                        } else if (cpException.getMessage() != null && cpException.getMessage().equalsIgnoreCase("No Internet Connection Error")) {
                            updateWalletFailure(-1, context.getString(R.string.chasesdk_internet_connection_error_message), accountId);
                        } else if (cpException.getMessage() != null && cpException.getMessage().equalsIgnoreCase("Connection Timeout Error")) {
                            updateWalletFailure(-2, context.getString(R.string.chasesdk_generic_network_connection_message), accountId);
                        } else {
                            updateWalletFailure(-3, context.getString(R.string.chasesdk_generic_network_connection_message), accountId);
                        }
                    }
                }, enablementId);
    }

    /**
     * Empty; override to receive update failures. code is -1, -2, -3, -200 or the server's first
     * error code.
     */
    public void updateWalletFailure(int code, String message, String accountId) {
    }

    /**
     * Empty; override to receive a successful update that has an active card.
     */
    public void updateWalletResponseReceived(boolean showOnlyDefault, Object response, String accountId) {

    }

    /**
     * Clears the stored enablement data for enablementID. authenticateUsingCcmac calls it with
     * false for an expired credential and true for a rooted device.
     */
    public void removeEnablement(String enablementID, final Context context, boolean shouldRemoveDeviceID) {

        SecureStorage secureStorage = SecureStorage.getInstance(context);

        //Delete the stored enablement credential.
        secureStorage.delete("chaseCustomerMerchantAppCredential" + enablementID);


        //Clear the provisioned user name.
        secureStorage.delete("provisionedUsername");

        // Both the shared deviceId key and the one suffixed with the enablement id are deleted, so
        // neither copy remains.
        if (shouldRemoveDeviceID){
            //Clear device id
            secureStorage.delete("deviceId");
            secureStorage.delete("deviceId" + enablementID);
        }
    }

    public void renewEnablement() {

    }

    /**
     * Posts the scanned-barcode selection and reports through updateSaveWalletCallback.
     * sendBarcodeParams must not be null, and without a digitalSessionId entry the listener gets
     * -4 and no request is sent.
     */
    public void sendScannedBarcode(Context context, HashMap<String, String> sendBarcodeParams) {
        final Context context1 = context;

        if (sendBarcodeParams.get("digitalSessionId") == null) {
            updateSaveWalletCallback.sendBarcodeCallback(false, -4, context.getString(R.string.chasesdk_generic_network_connection_message), null);
            return;
        }

        final ChasePayCheckoutCore core = this;
        ChasePayService.getInstance(context1, null)
                .makeGwoPostServiceCall("chase_pay_save_selection", CheckoutSelectionResponse.class, sendBarcodeParams, null, new ResponseCallBack() {
                    @Override
                    public void onResponseListener(Object response) {

                        CheckoutSelectionResponse checkoutSelectionResponse = (CheckoutSelectionResponse) response;

                        // With no server errors, a saved selection gives success -1 with a null
                        // response, and an unsaved one gives -200 with the response attached.
                        if (!checkoutSelectionResponse.hasErrors()) {

                            if (checkoutSelectionResponse.isSelectionSaved()) {
                                core.updateSaveWalletCallback.sendBarcodeCallback(true, -1, null, null);
                            } else if (!checkoutSelectionResponse.isSelectionSaved()) {
                                //Selection not saved: report it together with the response
                                core.updateSaveWalletCallback.sendBarcodeCallback(false, -200, context.getString(R.string.chasesdk_qr_code_error_msg), checkoutSelectionResponse);
                            } else {
                                core.updateSaveWalletCallback.sendBarcodeCallback(false, -3, context.getString(R.string.chasesdk_generic_network_connection_message), null);
                            }

                        } else {
                            // Server errors report the first error's code, parsed as an integer,
                            // and its message.
                            core.updateSaveWalletCallback.sendBarcodeCallback(false, Integer.parseInt(checkoutSelectionResponse.getErrors().get(0).getCode())
                                    , checkoutSelectionResponse.getErrors().get(0).getMessage(), null);
                        }
                    }
                }, new ServiceErrorCallBack() {
                    @Override
                    public void onServiceErrorListener(ChasePayException cpException) {

                        // Maps by message: no network and no internet both give -1 with different
                        // messages, timeout gives -2, anything else gives -3.
                        if (cpException.getMessage().equalsIgnoreCase("No Network Connection Error")) {
                            core.updateSaveWalletCallback.sendBarcodeCallback(false, -1, context.getString(R.string.chasesdk_generic_network_connection_message), null);
                        } else if (cpException.getMessage().equalsIgnoreCase("No Internet Connection Error")) {
                            core.updateSaveWalletCallback.sendBarcodeCallback(false, -1, context.getString(R.string.chasesdk_internet_connection_error_message), null);
                        } else if (cpException.getMessage().equalsIgnoreCase("Connection Timeout Error")) {
                            core.updateSaveWalletCallback.sendBarcodeCallback(false, -2, context.getString(R.string.chasesdk_generic_network_connection_message), null);
                        } else {
                            core.updateSaveWalletCallback.sendBarcodeCallback(false, -3, context.getString(R.string.chasesdk_generic_network_connection_message), null);
                        }
                    }
                }, null);
    }

    public void checkoutComplete(boolean isSuccess, String errorCode, String ePrivateKey, String controlId) {

    }

    /**
     * Removes every non-default account from the response's account list and returns the same
     * response object. Iterator.remove avoids a ConcurrentModificationException during traversal.
     * For example, accounts A (default), B and C leave only A, and a wallet with no default
     * account ends with an empty list.
     */
    private Object removeCardsAndGetOnlyDefault(Object response) {
        WalletResponse walletResponse = (WalletResponse) response;
        List<Account> accountList = walletResponse.getAccountPreferences();

        for (Iterator<Account> iter = accountList.iterator(); iter.hasNext(); ) {
            Account account = iter.next();
            if (!account.isDefault()) {
                iter.remove();
            }
        }
        return response;
    }
}
