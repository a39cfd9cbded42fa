package com.braletec.payments.sdk;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.braletec.payments.rootdetect.SecureDetectRoot;
import com.braletec.payments.sdk.domain.Account;
import com.braletec.payments.sdk.service.CPLog;
import com.braletec.payments.sdk.service.response.CheckoutSelectionResponse;
import com.braletec.payments.sdk.service.response.WalletResponse;
import com.braletec.payments.sdk.util.ChasePayUtility;
import com.braletec.payments.sdk.util.SecureStorage;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.List;

/**
 * Encapsulates REST API requests to interact with the ChasePay checkout process
 * 
 * <br>
 * <b>Methods</b>
 * Before authenticating, the device is attested with a nonce obtained from the server. <p>
 *
 * {@link ChasePayCheckout#getWallet(CheckoutRequest)}<p>
 * This method is used to return the wallet response from server.<br>
 * <p>
 *
 * {@link ChasePayCheckout#updateWallet(CheckoutRequest, WalletResponse, String)}
 * <p>This method is used to update the wallet by setting the default card as the new card requested.
 *
 * {@link ChasePayCheckout#sendTransaction(String, String, CheckoutRequest, String)}
 * <p>This method is used to submit the transaction details to the server
 * 
 * @see GetWalletCallback
 * @see UpdateWalletCallback
 * @see SendTransactionCallback
 */
public class ChasePayCheckout extends ChasePayCheckoutCore implements SecureDetectRoot.AttestationCallback, ChasePayAvailability.AvailabilityCallback, ChasePayUtility.ILocationTrackingInterface {
    public static final String TAG = "HeadlessCheckout";

    public final String LOC_TAG = "LOC";
    public Context merchantCtxt;
    public GetWalletCallback getWalletCallback;
    public UpdateWalletCallback updateWalletCallback;
    public SendTransactionCallback sendTransactionCallback;
    public ChasePayUtility mChasePayUtility = null;
    public Location currentLocation = null;
    public String attestationResult = null;
    public CheckoutRequest request;
    public String nonceRequestId;

    /**
     * @param merchantCtxt context used for storage, resources and network calls
     *
     * @param updateSaveWalletCallback
     * <p>Receives the update wallet and send barcode results
     */
    public ChasePayCheckout(Context merchantCtxt, ChasePayCheckoutCore.UpdateSaveWalletCallback updateSaveWalletCallback) {
        this.updateSaveWalletCallback = updateSaveWalletCallback;
        this.merchantCtxt = merchantCtxt;
    }

    /**
     * @param context
     *        <p>To be provided context may be <b>Activity,Service,Application</b>
     *
     * @param getWalletCallback <b>Mandatory CallBack</b>
     * <p>To be instantiated {@link ChasePayCheckout.GetWalletCallback}
     *
     * @param updateWalletCallback
     * <p>To be instantiated {@link ChasePayCheckout.UpdateWalletCallback}
     *
     * @param sendTransactionCallback
     * <p>To be instantiated{@link ChasePayCheckout.SendTransactionCallback}
     */

    public ChasePayCheckout(Context context, GetWalletCallback getWalletCallback, final UpdateWalletCallback updateWalletCallback, final SendTransactionCallback sendTransactionCallback) {
        // Adapts the merchant's separate update and send callbacks into the single core callback.
        // When status is true, walletResponse is cast to WalletResponse, so the core must pass
        // that type on success.
        super(new UpdateSaveWalletCallback() {
            @Override
            public void updateWalletCallback(boolean status, int statusMsg, String errMsg, Object walletResponse, String cardId) {
                if(updateWalletCallback != null) {
                    if(status) {
                        updateWalletCallback.onSuccess((WalletResponse) walletResponse);
                    }
                    else {
                        updateWalletCallback.onFailure(statusMsg, errMsg);
                    }
                }
                else{
                    new InvalidParameterException();
                }
            }

            @Override
            public void sendBarcodeCallback(boolean status, int statusMsg, String errMsg, CheckoutSelectionResponse checkoutSelectionResponse) {
                if(sendTransactionCallback != null) {
                    if (status) {
                        sendTransactionCallback.onSuccess();
                    } else {
                        sendTransactionCallback.onFailure(statusMsg, errMsg);
                    }
                }
                else{
                    new InvalidParameterException();
                }
            }
        });


        CPLog.d("HeadlessCheckout", "Assigning Context parameter to Context");
        CPLog.d(LOC_TAG, "Assigning Activity context parameter to Context");
        merchantCtxt = context;
        this.getWalletCallback = getWalletCallback;
        this.updateWalletCallback = updateWalletCallback;
        this.sendTransactionCallback = sendTransactionCallback;
    }

    /**
     *
     * @param getWalletCallback <b>Mandatory CallBack</b>
     * <p>To be instantiated {@link ChasePayCheckout.GetWalletCallback}
     *
     * @param updateCallback
     * <p>To be instantiated {@link ChasePayCheckout.UpdateWalletCallback}
     *
     * @param sendCallback
     * <p>To be instantiated {@link ChasePayCheckout.SendTransactionCallback}
     */

    public ChasePayCheckout(Activity merchantCtxt, GetWalletCallback getWalletCallback, final UpdateWalletCallback updateCallback, final SendTransactionCallback sendCallback) {
        // Same adaptation as the Context constructor, with the Activity kept as the context.
        super(new UpdateSaveWalletCallback() {
            @Override
            public void updateWalletCallback(boolean status, int statusMsg, String errMsg, Object walletResponse, String cardId) {
                if(updateCallback != null) {
                    if(status) {
                        updateCallback.onSuccess((WalletResponse) walletResponse);
                    }
                    else {
                        updateCallback.onFailure(statusMsg, errMsg);
                    }
                }
                else{
                    new InvalidParameterException();
                }
            }

            @Override
            public void sendBarcodeCallback(boolean status, int statusMsg, String errMsg, CheckoutSelectionResponse checkoutSelectionResponse) {
                if(sendCallback != null) {
                    if (status) {
                        sendCallback.onSuccess();
                    } else {
                        sendCallback.onFailure(statusMsg, errMsg);
                    }
                }
                else{
                    new InvalidParameterException();
                }
            }
        });
        CPLog.d(LOC_TAG, "Assigning Activity parameter to Context");
        this.merchantCtxt = merchantCtxt;
        this.getWalletCallback = getWalletCallback;
        this.updateWalletCallback = updateCallback;
        this.sendTransactionCallback = sendCallback;
    }

    /**
     * Starts the get wallet flow: validates the request, checks ChasePay availability,
     * then obtains a nonce, attests the device and authenticates before fetching the wallet
     *
     * @param request
     * <p>Supply an instance of {@link CheckoutRequest}
     */
    public void getWallet(CheckoutRequest request) {
        // Stored in a field because the later asynchronous steps (availability, nonce,
        // attestation, location, authentication, wallet fetch) all read this request rather than a
        // parameter.
        this.request = request;
        // The language preference is saved even when the validation below fails and returns early.
        ChasePayUtility.saveLanguagePreference(merchantCtxt.getApplicationContext(), request.getPreferredLanguage());
        if (request.getTokenType() == null) {
            // getWalletCallback is dereferenced before its null check below, so callers must
            // always supply it. A missing token type or authentication type fails with code -4 and
            // isUplift false.
            getWalletCallback.onFailure(-4, merchantCtxt.getString(R.string.chasesdk_invalid_request_error), false);
            return;
        }
        if (request.getMerchantAuthenticationType() == null) {
            getWalletCallback.onFailure(-4, merchantCtxt.getString(R.string.chasesdk_invalid_request_error), false);
            return;
        }
        if (getWalletCallback != null) {
            // Runs before the availability check. On false, the failure callback has already been
            // sent with code -100 and isUplift true, and the stored enablement has been removed,
            // so returning here is enough.
            if (!upliftDeviceIdKeySuccess(request.getCustomerId())) {
                return;
            }
            request.getPreferredLanguage();
            ChasePayAvailability.checkForChasePayAvailability(merchantCtxt, this, request.getMerchantId());
        }
    }

    /**
     * Sends the scanned QR code data for the selected account to the server
     *
     * @param qrCodeData
     *        QR code data; replaced by "IN_APP_TRANSACTION" for in-app payment modes
     *
     * @param accountId
     *        id of the account selected for the transaction
     *
     * @param sendTransactionContext
     * <p>Supply an instance of {@link CheckoutRequest}
     *
     * @param digitalSessionId
     * <p>Digital session id of the current checkout
     */
    public void sendTransaction(String qrCodeData, String accountId, final CheckoutRequest sendTransactionContext, String digitalSessionId) {
        ChasePayUtility.saveLanguagePreference(merchantCtxt.getApplicationContext(), sendTransactionContext.getPreferredLanguage());
        if(sendTransactionCallback == null) {
            CPLog.e(TAG, "Please implement SendTransactionCallback interface and instantiate ChasePayCheckout with the implementation", new InvalidParameterException());
            return;
        }

        // getPaymentMode must not be null here. Any mode starting with "IN_APP" sends the fixed QR
        // value instead of the scanned data.
        if(sendTransactionContext.getPaymentMode().startsWith("IN_APP")){
            qrCodeData = "IN_APP_TRANSACTION";
        }
        // Each value travels as a request header. applId is always "GATEWAY", and the result
        // arrives through the sendBarcodeCallback wrapper built in the constructor.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("digitalSessionId", digitalSessionId);
        headers.put("qrCode", qrCodeData);
        headers.put("accountId", accountId);
        headers.put("applId", "GATEWAY");
        headers.put("paymentMode", sendTransactionContext.getPaymentMode());
        sendScannedBarcode(merchantCtxt, headers);
    }

    /**
     * updates the wallet by setting the new Card as Primary
     *
     * @param updateWalletRequestContext {@link CheckoutRequest} should supply corresponding params as key pair
     * @param walletResponse wallet response providing the digital session id
     * @param newPrimaryCardId Account number to update as default
     */
    public void updateWallet(final CheckoutRequest updateWalletRequestContext, WalletResponse walletResponse, final String newPrimaryCardId) {
        ChasePayUtility.saveLanguagePreference(merchantCtxt.getApplicationContext(),updateWalletRequestContext.getPreferredLanguage());
        if(updateWalletCallback == null) {
            CPLog.e(TAG, "Please implement UpdateWalletCallback interface and instantiate ChasePayCheckout with the implementation", new InvalidParameterException());
            return;
        }

        HashMap<String, String> headers = new HashMap<>();
        // walletResponse must be non-null, since its digital session id identifies the session
        // being updated.
        headers.put("digitalSessionId", walletResponse.getDigitalSessionId());
        headers.put("accountId", newPrimaryCardId);
        // The result arrives through the updateWalletCallback wrapper built in the constructor.
        makeUpdateWalletCall(merchantCtxt, updateWalletRequestContext.isDefaultCardOnly(), updateWalletRequestContext.getCustomerId(), headers);
    }

    @Override
    public void updateWalletResponseReceived(boolean status, Object walletResponse, String cardId) {
        WalletResponse response = (WalletResponse) walletResponse;
        // Forwards to the wrapper with status code -1 and no error message.
        updateSaveWalletCallback.updateWalletCallback(true, -1, null, response, cardId);
    }

    /**
     * Builds the authentication parameters and authenticates with the stored CCMAC,
     * adding the current location when available
     */
    private void secureNonSecureAuthenticationWithCCMAC(HashMap<String, String> authenticateParam) {
        // A null map is accepted and replaced by an empty one, so callers may omit the nonce
        // parameters.
        if (authenticateParam == null) {
            authenticateParam = new HashMap<>();
        }

        // Repeats the check from getWallet because this method reads the stored request, not the
        // validated argument. The failure code is the same, -4.
        if (request.getMerchantAuthenticationType() == null) {
            getWalletCallback.onFailure(-4, merchantCtxt.getString(R.string.chasesdk_invalid_request_error), false);
            return;
        }
        authenticateParam.put("auth_mrchauthtype", String.valueOf(request.getMerchantAuthenticationType().getAuthType()));


        // The credential is stored per customer, under a key made of this prefix followed by the
        // customer id.
        String ccmac = SecureStorage.getInstance(merchantCtxt).retrieveSecure("chaseCustomerMerchantAppCredential" + request.getCustomerId());
        authenticateParam.put("auth_refreshtokenId", ccmac);

        authenticateParam.put("auth_mrchId", request.getMerchantId());
        authenticateParam.put("auth_mrchuuId", request.getCustomerId());

        String packageName = ChasePayUtility.getPackageName(merchantCtxt.getApplicationContext());
        authenticateParam.put("auth_appStoreBundleId", packageName);

        // The session start time is optional and is sent only when set.
        if (request.getMerchantSessionStartTime() != null) {
            authenticateParam.put("auth_mrchsession_startts", request.getMerchantSessionStartTime().toString());
        }

        if (currentLocation != null) {
            HashMap<String, String> locationParams = new HashMap<>();
            locationParams.put("locLat", String.valueOf(currentLocation.getLatitude()));
            locationParams.put("locLong", String.valueOf(currentLocation.getLongitude()));
            locationParams.put("locTime", String.valueOf(currentLocation.getTime()));
            //Secure Authentication with CCMAC and Location params
            authenticateUsingCcmac(merchantCtxt, authenticateParam, locationParams, request.getCustomerId());
        } else {
            //Secure Authentication with CCMAC
            authenticateUsingCcmac(merchantCtxt, authenticateParam, null, request.getCustomerId());
        }
    }

    /**
     * Moves a customer-specific device id to the shared device id key.
     * If neither exists, the enablement is removed and the failure callback is invoked.
     */
    private boolean upliftDeviceIdKeySuccess(String customerId) {
        SecureStorage secureStorage = SecureStorage.getInstance(merchantCtxt.getApplicationContext());
        String key = secureStorage.retrieveSecure("deviceId");
        if (key == null) {
            key = secureStorage.retrieveSecure("deviceId" + customerId);
            if (key == null) {
                removeEnablement(customerId, merchantCtxt.getApplicationContext(), true);
                getWalletCallback.onFailure(-100, merchantCtxt.getString(R.string.chasesdk_ccmac_expired_error), true);
                return false;
            }

            // The shared key is written before the customer-specific key is deleted, so a failure
            // between the two steps never loses the device id.
            secureStorage.storeSecure("deviceId", key);
            secureStorage.delete("deviceId" + customerId);
        }
        return true;
    }

    /**
     * Returns true as soon as any account is the default. An empty list returns false, and a null
     * list is not accepted.
     */
    private boolean ifPrimaryCardExists (List <Account> paymentCards) {
        for (Account card : paymentCards) {
            if (card.isDefault()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns GetWallet response to the corresponding Callbacks
     *
     * @see GetWalletCallback#onSuccess(WalletResponse)
     *      <p>
     *      Callback invoked when getWallet request is successfully processed
     *      The getWallet response retrieved is supported in {@link WalletResponse} object
     */
    @Override
    public void getWalletCallback(boolean status, int statusCode, String message, Object walletResponse) {
        // On success, walletResponse must be a WalletResponse. On failure, isUplift is always
        // false.
        if(status) {
            WalletResponse response = (WalletResponse) walletResponse;
            final String transactionRefKey = response.getTransactionReferenceKey();
            getWalletCallback.onSuccess(response);
        }
        else{
            getWalletCallback.onFailure(statusCode, message, false);
        }
    }

    /**
     * This method is called on authentication callback. If success get wallet is called else respective error call back is given
     */
    @Override
    public void authCallback(boolean b, String errorMsg) {
        if (b) {
            // Authentication succeeded, so the wallet is fetched with the request stored by
            // getWallet. Its result arrives in getWalletCallback(boolean, int, String, Object).
            getWallet(merchantCtxt, request);
        } else {
            // Errors are told apart by comparing the message, ignoring case, with localized
            // strings. The mapping is: expired credential gives -100 with isUplift true, blocked
            // device gives -103, and anything else gives -101 with the generic authentication
            // message.
            if (errorMsg.equalsIgnoreCase(merchantCtxt.getString(R.string.chasesdk_ccmac_expired_error))) {
                getWalletCallback.onFailure(-100, errorMsg, true);
            } else if (errorMsg.equalsIgnoreCase(merchantCtxt.getString(R.string.chasesdk_ip_blocked_device))) {
                getWalletCallback.onFailure(-103, errorMsg, false);
            } else {
                getWalletCallback.onFailure(-101, merchantCtxt.getString(R.string.chasesdk_generic_auth_error_message), false);
            }
        }
    }

    /**
     * @see SecureDetectRoot.AttestationCallback#attestationResult(String, boolean)
     * Once Attestation is done location tracking is called else error call back is sent
     */
    @Override
    public void attestationResult(String nonce, boolean errorFlag) {
        if (errorFlag) {
            // Attestation failure ends the flow with code -1. Location tracking and authentication
            // are not started.
            getWalletCallback.onFailure(-1, merchantCtxt.getString(R.string.chasesdk_generic_network_connection_message), false);
            return;
        }
        // Kept until location tracking finishes, then sent as auth_nonce. A new getWallet
        // overwrites it.
        attestationResult = nonce;
        CPLog.i(LOC_TAG, "Attestation result : " + nonce);
        mChasePayUtility = new ChasePayUtility(merchantCtxt, this);
        mChasePayUtility.retrieveGeoLocation(merchantCtxt);
    }
    /**
     * On successful chase pay availability, secure nonce is called
     */
    @Override
    public void chasePayAvailable(boolean status) {
        if (status) {
            HashMap<String, String> nonceParam = new HashMap<>();
            // The request id is kept in a field because the authentication step in
            // locTrackingCompleted sends it again as auth_reqid. It must be the same id used for
            // this nonce request.
            nonceRequestId = SecureDetectRoot.getRequestIdForNonce();
            nonceParam.put("auth_reqid", nonceRequestId);
            getNonceUsingAuth(merchantCtxt, nonceParam, request.getCustomerId());
        } else {
            // Unavailability is reported with code 0 and the message held by ChasePayAvailability.
            getWalletCallback.onFailure(0, ChasePayAvailability.availability_error, false);
        }
    }


    /**
     * This method is called when the nonce request completes
     * If the nonce is retrieved then device attestation is triggered
     */
    @Override
    public void getNonceWithAuthCallback(boolean nonceRetreived, String nonceValue, String errorMsg) {
        if (nonceRetreived) {
            // Attestation reports back to attestationResult(String, boolean) on this object.
            new SecureDetectRoot(this).attestDeviceWithNonce(merchantCtxt, nonceValue);
        } else {
            // The network-connection message gives -102. Any other error gives -3, but it still
            // reports the network-connection message rather than the original errorMsg.
            if (errorMsg.equalsIgnoreCase(merchantCtxt.getString(R.string.chasesdk_generic_network_connection_message))) {
                getWalletCallback.onFailure(-102, errorMsg, false);
            } else {
                String errMsg = merchantCtxt.getString(R.string.chasesdk_generic_network_connection_message);
                getWalletCallback.onFailure(-3, errMsg, false);
            }
        }
    }

    /**
     * Called when location tracking completes; continues with secure authentication
     */
    @Override
    public void locTrackingCompleted(Location location) {
        CPLog.i(LOC_TAG, "Tracking completed status received");
        // The location may be null. In that case authentication runs without the locLat, locLong
        // and locTime parameters.
        currentLocation = location;

        HashMap<String, String> authenticateParam = new HashMap<>();
        authenticateParam.put("auth_reqid", nonceRequestId);
        authenticateParam.put("auth_nonce", attestationResult);
        CPLog.i(LOC_TAG, "Calling secure auth with ccmac by passing safety net params");
        secureNonSecureAuthenticationWithCCMAC(authenticateParam);
    }

    @Override
    public void logoutCallback() {
        //Do nothing
    }

    /**
     * <p>Get the results of the GetWallet request
     * The callback will be passed either the WalletResponse object in case of successful response or error information
     *
     * @see WalletResponse
     */
    public interface GetWalletCallback {
        void onSuccess(WalletResponse getWalletResponse);

        /**
         * isUplift is true only for the expired-credential cases with code -100, raised by the
         * device id move or by authentication.
         */
        void onFailure(int errorCode, String message, boolean isUplift);
    }
    /**
     * {@link UpdateWalletCallback#onSuccess(WalletResponse)}
     * <p>
     * Callback invoked when Updatewallet request is successfully processed
     * The updatewallet response received is supported in {@link WalletResponse} object
     *
     * @see UpdateWalletCallback#onFailure(int, String)
     */
    public interface UpdateWalletCallback {
        void onSuccess(WalletResponse walletResponse);

        void onFailure(int errorCode, String message);
    }
    /**
     * Callback to receive the result of the send barcode request<p>
     *
     * @see SendTransactionCallback#onFailure(int, String)
     */

    public interface SendTransactionCallback {

        /**
         * Callback invoked to notify the application that the transaction has been successfully sent
         */
        void onSuccess();

        void onFailure(int errorCode, String message);
    }
}
