package com.braletec.payments.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;

import com.braletec.payments.rootdetect.DetectRoot;
import com.braletec.payments.sdk.domain.AppAuthenticationType;
import com.braletec.payments.sdk.service.CPLog;
import com.braletec.payments.sdk.service.ChasePayService;
import com.braletec.payments.sdk.util.ChasePayUtility;
import com.braletec.payments.sdk.util.DeviceInfo;
import com.braletec.payments.sdk.util.SecureStorage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;

/**
 * Perform Chase Pay enablement functions. This ChasePayEnablement class which
 * should be used by the merchant application when Chase Pay enablement
 * functions are to be performed.
 * 
 */
public class ChasePayEnablement implements DetectRoot.AttestationCallback, ChasePayAvailability.AvailabilityCallback,
		ChasePayUtility.ILocationTrackingInterface {

	public static final String TAG = "ChasePayEnablement";
	public final String	LOC_TAG					= "LOC";
	public Context context;
	public EnablementRequest request;
	public SecureStorage storage;
	public EnablementCallback2 callback;
	public EnablementCallback oldCallback; // For backward compatibility
	// Object to hold the location information
	public Location currentLocation 		= null;
	public ChasePayUtility mChasePayUtility = null;
	/**
	 * Instantiate object to be used for Chase Pay enablement with the Chase Pay
	 * service. Note: because the context is passed into the constructor, the
	 * ChasePayEnablement instance should be held for a shorter duration.
	 * 
	 * @param context
	 */
	public ChasePayEnablement(Activity context) {
		this.context = context;
		this.storage = SecureStorage.getInstance(context);
	}

	/**
	 * Check if the specified cardholder (customer) is already enabled for Chase
	 * Pay.
	 * 
	 * @param customerId
	 *            the customer identifier
	 * @return <code>true</code> if the user is already enabled.
	 * @deprecated Replaced by `checkEnablement(String customerId)`
	 */
	@Deprecated
	public boolean isEnabled(String customerId) {
		return ccmacTokenExists(customerId);
	}
	
	public enum EnablementStatus {
		CUSTOMER_ENABLED,
		ANOTHER_CUSTOMER_ENABLED,
		NO_CUSTOMER_ENABLED
	}

	/**
	 * The EnablementCallback is used to notify application when enablement has
	 * completed.
	 *
	 * @deprecated Replaced by {@link com.braletec.payments.sdk.ChasePayEnablement.EnablementCallback2}
	 */
	@Deprecated
	public interface EnablementCallback {
		/**
		 * Callback executed when enablement could not be completed.
		 */
		@Deprecated
		void onIncomplete();

		/**
		 * Callback executed when enablement has succeeded and the credential
		 * can be retrieved.
		 *
		 * @param digitalSessionId
		 *            digital session id
		 * @param deviceId
		 */
		@Deprecated
		void onReadyToRetrieveCcmac(String digitalSessionId, String deviceId);
	}

	/**
	 * The EnablementCallback2 is used to notify application when enablement has
	 * completed.
	 */
	public interface EnablementCallback2 {
		/**
		 * Callback executed when enablement could not be completed.
		 */
		void onIncomplete(int resultCode, String message);

		/**
		 * Callback executed when enablement has succeeded and the credential
		 * can be retrieved.
		 *
		 * @param digitalSessionId
		 *            digital session id
		 * @param deviceId
		 */
		void onReadyToRetrieveCcmac(String digitalSessionId, String deviceId);
	}

	/**
	 * Checks if the given customer is enabled, or whether another customer is
	 * enabled in this application.
	 *
	 * Note:- This api is replacement for isEnabled.
	 * @param customerID
	 *
	 * @return EnablementStatus, the customer or merchant enabletment status
	 */
	public EnablementStatus checkEnablement(String customerID) {
		// Throws NullPointerException on a null id. The id is trimmed so it matches the key that
		// complete() stored under the trimmed merchant customer id.
		if (isEnabled(customerID.trim())) {
			return EnablementStatus.CUSTOMER_ENABLED;
		} else if (isChasePayProvisioned()) {
			return EnablementStatus.ANOTHER_CUSTOMER_ENABLED;
		} else {
			return EnablementStatus.NO_CUSTOMER_ENABLED;
		}
	}

	/**
	 * Begin Chase Pay enablement by kicking off new enablement activity. This
	 * may launch a web page or a Chase Pay application.
	 * 
	 * @param request
	 *            enablement request parameters
	 * @param callback
	 *            method to be called when enablement is complete
	 */
	@Deprecated
	public void begin(EnablementRequest request, EnablementCallback callback) {
		this.oldCallback = callback;
		// The adapter is also stored in this.callback, so the later result paths reach the old
		// callback through it. onIncomplete drops the result code and message because the old
		// interface has no parameters for them.
		begin(request, this.callback = new EnablementCallback2() {
			@Override
			public void onIncomplete(int resultCode, String message) {
				oldCallback.onIncomplete();
			}

			@Override
			public void onReadyToRetrieveCcmac(String digitalSessionId,
					String deviceId) {
				oldCallback.onReadyToRetrieveCcmac(digitalSessionId, deviceId);
			}
		});
	}

	/**
	 * Begin Chase Pay enablement by kicking off new enablement activity. This
	 * may launch a web page or a Chase Pay application.
	 * 
	 * @param request
	 *            enablement request parameters
	 * @param callback
	 *            method to be called when enablement is complete
	 */
	public void begin(EnablementRequest request, EnablementCallback2 callback) {
		this.callback = callback;
		this.request = request;
		// Validation runs before anything is stored or launched, so an invalid request never
		// starts attestation. The request and callback are still kept, so complete() will not see
		// a null request afterwards.
		boolean isValid = validateEnablementRequestParams(request);
		CPLog.d("areValidParams", Boolean.toString(isValid));
		if (!isValid) {
			CPLog.d("areValidParams", Boolean.toString(isValid));
			// -4 marks an invalid request. complete() uses the same code when no request was ever
			// begun.
			this.callback.onIncomplete(-4, context.getString(R.string.chasesdk_invalid_request_error));
			return;
		}

		ChasePayUtility.saveLanguagePreference(context, request.getPreferredLanguage());
		try{
			// Attestation is the first step of an asynchronous chain: attestationResult, then
			// chasePayAvailable, then locTrackingCompleted, then continueWithProvisioningUser.
			// Each step runs only if the one before it succeeds.
			new DetectRoot(this).attestDevice(context);
		}catch (Exception e) {
			// If attestation throws, the exception is logged and reported as an attestation
			// failure.
			CPLog.i(LOC_TAG,"Exception while detecting root: "+e.getMessage());
			this.callback.onIncomplete(-1, context.getString(R.string.chasesdk_generic_network_connection_message));
		}
	}

	/**
	 * To be called when completing enablement.
	 * 
	 * @param ccmacToken
	 *            chase customer merchant app credential
	 * @param digitalSessionId
	 *            (not currently used)
	 * @param deviceId
	 *            device identifier to store
	 * @return true if complete was executed successfully
	 */
	public boolean complete(String ccmacToken, String digitalSessionId, String deviceId) {
		// complete() before begin() fails with -4, and the callback is notified only if one is
		// set.
		if (request == null) {
			if (callback != null) {
				callback.onIncomplete(-4, context.getString(R.string.chasesdk_invalid_request_error));
			}

			return false;
		}

		// Only one customer is provisioned per app, so a previously enabled customer's credential
		// is removed before the new one is written.
		if (isChasePayProvisioned()) {
			removeEnablement();
		}
		String customerId = request.getMerchantCustomerId();
		// The username and device id are written before the credential. If the credential store
		// fails, they remain pointing at a customer with no token.
		setProvisionedUsername(customerId);
		setDeviceId(deviceId);
		if (!setCcmacToken(customerId, ccmacToken)) {
			if (callback != null) {
				// -3 is reported when storing the credential fails.
				callback.onIncomplete(-3, context.getString(R.string.chasesdk_generic_network_connection_message));
			}
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Un-provisions currently enabled consumer.
	 *
	 * Only one consumer and device is supported per application at the time.
	 * This consumer will be removed from credential storage.
	 *
	 * @param username
	 *            the customer identifier
	 * @deprecated  use removeEnablement()
	 */
	@Deprecated
	public void unprovision(String username) {
		// Deletes only the keys for the given username. It does not delete the "deviceId" +
		// username key that removeEnablement also clears.
		storage.delete("chaseCustomerMerchantAppCredential" + username);
		storage.delete("provisionedUsername");
		storage.delete("deviceId");
	}

	/**
	 * Un-provisions currently enabled consumer.
	 *
	 */
	public void removeEnablement() {
		// With no provisioned username this does nothing at all, including leaving "deviceId" in
		// place.
		if (getProvisionedUsername() != null) {
			storage.delete("chaseCustomerMerchantAppCredential" + getProvisionedUsername());
			storage.delete("deviceId");
			storage.delete("deviceId" + getProvisionedUsername());
			// The username key is deleted last, because the lines above rebuild their keys from
			// it.
			storage.delete("provisionedUsername");
		}
	}

	/**
	 * To be called from the activity result to process enablement result.
	 * 
	 * @param data
	 *            intent provided to onActivityResult with enablement data
	 */
	public void onEnablementResult(Intent data) {
		if (callback == null) {
			return;
		}

		// A missing intent or URI is treated like a network failure (-3), not like a cancel.
		if (data == null || data.getData() == null) {
			callback.onIncomplete(-3, context.getString(R.string.chasesdk_generic_network_connection_message));
			return;
		}

		// Determine result
		boolean isChasePayCredentialAvailable = false;
		String chasePayAvailableStr = data.getData().getQueryParameter("chasePayCredentialAvailable");
		// Any value other than "true", ignoring case, is handled as a cancel, including a missing
		// parameter.
		if (chasePayAvailableStr != null && chasePayAvailableStr.equalsIgnoreCase("true")) {
			isChasePayCredentialAvailable = true;
		}

		// Setup data
		Intent intent = new Intent().putExtra("chasePayProvResults", getQueryParams(data.getData().toString()));
		processEnablementResult(
				isChasePayCredentialAvailable ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
				intent);
	}

	private boolean ccmacTokenExists(String customerId) {
		String ccmacToken = getCcmacToken(customerId);
		// A stored empty string counts as not enabled.
		return ccmacToken != null && !ccmacToken.isEmpty();
	}

	/**
	 * Check if any consumer is Chase Pay provisioned.
	 * 
	 * Only one consumer/device pair is allowed per app.
	 * 
	 */
	private boolean isChasePayProvisioned() {
		String username = getProvisionedUsername();
		// With no provisioned username, the lookup key ends in the text "null" because of string
		// concatenation.
		return isEnabled(username);
	}

	// Continue with provisioning the user.
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void continueWithProvisioningUser() {
		PackageInfo installedPackage = null;
		boolean chasePayInstalledErr = false;

		try {
			installedPackage = context.getPackageManager().getPackageInfo("com.chasepay.sig.android",
					PackageManager.GET_ACTIVITIES);

		}
		catch (PackageManager.NameNotFoundException e) {

			chasePayInstalledErr = true;
		}
		// The web flow is used when the Chase Pay app package is not found.
		boolean shouldTryWebEnablement = chasePayInstalledErr || (installedPackage == null);

		// Check if Chase Pay is installed.
		if (shouldTryWebEnablement == false) {

			try {
				Intent intent = new Intent("com.braletec.payments.PROVISION");
				intent.putExtra("merchantName", request.getMerchantName());
				intent.putExtra("merchantId", request.getMerchantId());
				intent.putExtra("merchantSessionId", request.getMerchantSessionId());
				intent.putExtra("merchantConsumerId", request.getMerchantCustomerId());
				intent.putExtra("merchantURI", request.getMerchantCallbackUri());
				intent.putExtra("merchantPackageName", ChasePayUtility.getPackageName(context.getApplicationContext()));
				intent.putExtra("preferredLanguage", request.getPreferredLanguage());

				if(request.getMerchantAuthenticationType()!=null) {
					intent.putExtra("merchantAuthType", String.valueOf(request.getMerchantAuthenticationType().getAuthType()));
					CPLog.i(TAG, "merchantAuthType" + String.valueOf(request.getMerchantAuthenticationType().getAuthType()));
				}else{
					CPLog.i(TAG, "Merchant AppAuthType is null. So not passing  values to enablement");
				}

				// Check for Location
				if (currentLocation != null) {
					intent.putExtra("latitude",currentLocation.getLatitude());
					intent.putExtra("longitude", currentLocation.getLongitude());
					intent.putExtra("loc_timestamp", currentLocation.getTime());
				}else{
					CPLog.i(LOC_TAG, "Location is null. So not passing  values to enablement");
				}

				// NEW_TASK lets this start even from a non-Activity context. The result comes back
				// through the merchant callback URI, not through onActivityResult.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				context.startActivity(intent);
				// Returning here skips the web fallback. ActivityNotFoundException falls through
				// to it when the package exists but does not handle the action.
				return;
			}
			catch (ActivityNotFoundException e) {

			}
		}

		HashMap<String, String> params = getWebUserParams();
		String provUrl = ChasePayService.getInstance(context, null).getServiceUrl("chase_pay_prov_page",
				"web_enablement", params);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(provUrl));
		context.startActivity(intent);
	}

	/**
	 * Check if the attestation call has succeeded
	 */
	@Override
	public void attestationResult(boolean status, boolean networkError) {
		if (status) {
			// Succeeds only if begin() has already set the request.
			ChasePayAvailability.checkForChasePayAvailability(context, this, request.getMerchantId());
		}
		else {
			int resultCode;
			String message;
			if (networkError) {
				message = context.getString(R.string.chasesdk_generic_network_connection_message);
				// -1 means a network failure during attestation. -6 means the device was judged
				// rooted.
				resultCode = -1;
			}
			else {
				message = context.getString(R.string.chasesdk_device_rooted_error);
				resultCode = -6;
			}
			callback.onIncomplete(resultCode, message);
		}
	}

	/**
	 * Notification from the ChasePayAvailability to tell if ChasePay is available on the client or not
	 * if Available it gets the Geolocation of the client
	 */
	@Override
	public void chasePayAvailable(boolean available) {
		if (available) {
			mChasePayUtility = new ChasePayUtility(context, this);
			mChasePayUtility.retrieveGeoLocation(context);
		}
		else {
			// Result code 0 means Chase Pay is unavailable. The message comes from the
			// availability check.
			callback.onIncomplete(0, ChasePayAvailability.availability_error);
		}
	}

	/**
	 * The code here executes when the mChasePayUtility locTrackingCompleted has been completed successfully
	 */
	@Override
	public void locTrackingCompleted(Location loc) {
		// The location is kept so that both the app intent and the web parameters can include it.
		// It may be null.
		currentLocation = loc;
		continueWithProvisioningUser();
	}

	// Process enablement results
	private void processEnablementResult(int resultCode, Intent data) {
		switch (resultCode) {

		case Activity.RESULT_OK:

			@SuppressWarnings("unchecked")
			HashMap<String, String> resultsMap = (HashMap<String, String>) data
					.getSerializableExtra("chasePayProvResults");

			String digitalSessionId = "";
			String deviceId = "";

			if (resultsMap != null) {
				digitalSessionId = resultsMap.get("digitalSessionId");
				String uuId = resultsMap.get("uuid");

				// Either value missing is treated as a failure (-3), and in that case the uuid is
				// not stored.
				if (digitalSessionId == null || uuId == null) {
					callback.onIncomplete(-3, context.getString(R.string.chasesdk_generic_network_connection_message));
					return;
				}

				setUuId(uuId);
			}

			deviceId = getDeviceId();
			if (deviceId == null) {
				// Null fields are passed on as empty strings, so the callback never receives null.
				deviceId = "";
			}

			digitalSessionId = digitalSessionId == null ? "" : digitalSessionId;
			callback.onReadyToRetrieveCcmac(digitalSessionId, deviceId);

			break;

		case Activity.RESULT_CANCELED:
            if (callback != null) {
                // -8 marks a cancel. It uses the same message as the network errors.
                callback.onIncomplete(-8, context.getString(R.string.chasesdk_generic_network_connection_message));
            }
			break;

        default:
            break;
		}
	}

	public HashMap<String, String> getWebUserParams() {
		HashMap<String, String> resultsMap = new HashMap<String, String>();

		resultsMap.put("chasePayMerchantId", request.getMerchantId());
		resultsMap.put("merchantName", request.getMerchantName());
		resultsMap.put("merchantSessionId", request.getMerchantSessionId());
		resultsMap.put("merchantConsumerId", request.getMerchantCustomerId());
		resultsMap.put("merchantURI", request.getMerchantCallbackUri());
		// The current time in milliseconds is sent as "random", so each URL built from these
		// parameters differs.
		resultsMap.put("random", String.valueOf(new Date().getTime()));
		resultsMap.put("chanId", "MPD");
		Context appContext = context.getApplicationContext();
		resultsMap.put("appStoreBundleId", ChasePayUtility.getPackageName(appContext));
		resultsMap.put("language", request.getPreferredLanguage());
		resultsMap.put("deviceUnlockMechanism", DeviceInfo.getDeviceUnlockMechType(context));

		if(request.getMerchantAuthenticationType()!=null) {
			resultsMap.put("merchantAuthType", request.getMerchantAuthenticationType().name());
			CPLog.i(TAG,"Web: merchantAuthType"+request.getMerchantAuthenticationType().name());
		}else{
			CPLog.i(TAG, "Merchant AppAuthType is null. So not passing  values to web enablement");
		}

// Check for Location
		if (currentLocation != null) {
			// Coordinates and time are converted to decimal strings, for example 40.7 becomes
			// "40.7". The trim() calls have nothing to remove.
			final String lat	  = currentLocation.getLatitude() + "";
			final String lon 	  = currentLocation.getLongitude() + "";
			final String time 	  = currentLocation.getTime() + "";

			resultsMap.put("lastLat", lat.trim());
			resultsMap.put("lastLon", lon.trim());
			resultsMap.put("lastLocTime", time.trim());
		}

		return resultsMap;
	}

	public String getUuId() {
		return storage.retrieveSecure("uuid");
	}

	private String getCcmacToken(String customerId) {
		return storage.retrieveSecure("chaseCustomerMerchantAppCredential" + customerId);
	}

	private String getDeviceId() {
		return storage.retrieveSecure("deviceId");
	}

	private String getProvisionedUsername() {
		return storage.retrieve("provisionedUsername");
	}

	private boolean setCcmacToken(String customerId, String ccmacToken) {
		return storage.storeSecure("chaseCustomerMerchantAppCredential" + customerId, ccmacToken);
	}

	private void setDeviceId(String deviceId) {
		// A single device id is kept for the whole app, not per customer.
		storage.storeSecure("deviceId", deviceId);
	}

	private void setProvisionedUsername(String username) {
		storage.store("provisionedUsername", username);
	}

	private void setUuId(String uuId) {
		storage.storeSecure("uuid", uuId);
	}

	public static void setCertificationEnvironment(Context context) {
		// Switches the shared storage to the certification environment. This applies to every
		// later instance that reads "CURRENT_ENVIRONMENT".
		SecureStorage.getInstance(context).store("CURRENT_ENVIRONMENT", "certification");
	}

	public static HashMap<String, String> getQueryParams(String url) {
		CPLog.i("TEST", "Url is: " + url);
		if (url == null) {
			return null;
		}
		try {
			HashMap<String, String> params = null;
			// Text after a second "?" is dropped. A "#fragment" is not stripped, so it stays
			// attached to the last value.
			String[] urlParts = url.split("\\?");
			if (urlParts.length > 1) {
				params = new HashMap<String, String>();
				String query = urlParts[1];
				for (String param : query.split("&")) {
					// A pair with no "=" maps to an empty value. A duplicate key keeps its last
					// value. A value that contains "=" is cut off at that "=".
					String[] pair = param.split("=");
					String key = URLDecoder.decode(pair[0], "UTF-8");
					String value = "";
					if (pair.length > 1) {
						value = URLDecoder.decode(pair[1], "UTF-8");
					}
					params.put(key, value);
				}
			}
			return params;
		}
		catch (UnsupportedEncodingException ex) {
			// UTF-8 is always supported, so this exception cannot occur.
			throw new AssertionError(ex);
		}
	}
	public static boolean validateEnablementRequestParams(EnablementRequest request){

		AppAuthenticationType merchantAppAuthenticationType= request.getMerchantAuthenticationType();

		// The getters turn null into "", so this rejects both null and empty fields. The language
		// is not checked.
		return ChasePayUtility.isStringNotNullOrEmpty(request.getMerchantCustomerId())
				&&ChasePayUtility.isStringNotNullOrEmpty(request.getMerchantName())
				&&ChasePayUtility.isStringNotNullOrEmpty(request.getMerchantId())
				&&ChasePayUtility.isStringNotNullOrEmpty(request.getMerchantSessionId())
				&&ChasePayUtility.isStringNotNullOrEmpty(request.getMerchantCallbackUri())
				&&merchantAppAuthenticationType!=null;
	}
}
