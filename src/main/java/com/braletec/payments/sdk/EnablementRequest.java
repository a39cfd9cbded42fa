package com.braletec.payments.sdk;

import com.braletec.payments.sdk.domain.AppAuthenticationType;

/**
 * The EnablementRequest object is provided to the
 * ChasePayEnablement.begin method and includes parameters
 * necessary to launch a Chase Pay provisioning flow within the application.
 */
public class EnablementRequest {
	public String merchantCallbackUri;
	public String merchantSessionId;
	public String merchantName;
	public String merchantUserId;
	public String merchantId;
	public String preferredLanguage;
	public AppAuthenticationType merchantAuthenticationType;

	public EnablementRequest(String merchantUserId, String merchantName, String merchantId, String merchantSessionId,
			String merchantCallbackUri,String preferredLanguage,AppAuthenticationType merchantAuthenticationInfo) {
		// Throws NullPointerException on a null user id. setMerchantUserId skips the trim, so the
		// getter trims again.
		this.merchantUserId = merchantUserId.trim();
		this.merchantName = merchantName;
		this.merchantId = merchantId;
		this.merchantSessionId = merchantSessionId;
		this.merchantCallbackUri = merchantCallbackUri;
		this.preferredLanguage = preferredLanguage;
		this.merchantAuthenticationType = merchantAuthenticationInfo;
	}

	/**
	 * Get the Consumer 3ds Authentication Information.
	 *
	 * @return merchant Consumer 3ds Authentication Information
	 */
	public AppAuthenticationType getMerchantAuthenticationType() {
		return merchantAuthenticationType;
	}

	/**
	 * Get the merchant callback URL.
	 * 
	 * @return the merchant callback URL
	 */
	public String getMerchantCallbackUri() {
		// The getters return "" instead of null, which lets validation test only for empty
		// strings.
		return merchantCallbackUri == null ? "" : merchantCallbackUri;
	}

	/**
	 * Get the merchant's internal identifier for this consumer.
	 * 
	 * @return the merchant's internal identifier for this consumer
	 */
	public String getMerchantCustomerId() {

		return merchantUserId == null ? "" : merchantUserId.trim();
	}

	/**
	 * Get the Chase provided merchant identifier.
	 * 
	 * @return the Chase provided merchant identifier
	 */
	public String getMerchantId() {
		return merchantId == null ? "" : merchantId;
	}

	/**
	 * Get the merchant name.
	 * 
	 * @return the merchant name
	 */
	public String getMerchantName() {
		return merchantName == null ? "" : merchantName;
	}

	/**
	 * Get the merchant session identifier.
	 * 
	 * @return the merchant session identifier
	 */
	public String getMerchantSessionId() {
		return merchantSessionId == null ? "" : merchantSessionId;
	}
	
	/**
	 * Get the merchant user identifier
	 * 
	 * @return the merchant user identifier
	 */
	public String getMerchantUserId() {
		return merchantUserId;
	}

	/**
	 * Get the preferred language
	 *
	 * @return preferredLanguage
	 */
	public String getPreferredLanguage() {
		return preferredLanguage;
	}

	/**
	 * Setter method for merchantAuthenticationType
	 *
	 * @param merchantAuthInfo
	 */
	public void setMerchantAuthenticationType(AppAuthenticationType merchantAuthInfo) {
		this.merchantAuthenticationType = merchantAuthInfo;
	}

	/**
	 * Setter method for merchant callback URL
	 * 
	 * @param merchantCallbackUri
	 */
	public void setMerchantCallbackUri(String merchantCallbackUri) {
		this.merchantCallbackUri = merchantCallbackUri;
	}

	/**
	 * Setter method for merchant consumer ID
	 * 
	 * @param merchantCustomerId
	 */
	public void setMerchantCustomerId(String merchantCustomerId) {

		// Throws NullPointerException on null. Use setMerchantUserId to clear the value.
		merchantUserId = merchantCustomerId.trim();
	}
	
	/**
	 * Setter method for merchant ID
	 * 
	 * @param merchantId
	 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * Setter method for merchant name
	 * 
	 * @param merchantName
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	/**
	 * Setter method for merchant session ID
	 * 
	 * @param merchantSessionId
	 */
	public void setMerchantSessionId(String merchantSessionId) {
		this.merchantSessionId = merchantSessionId;
	}

	/**
	 * Setter method for merchant user ID
	 * 
	 * @param merchantUserId
	 */
	public void setMerchantUserId(String merchantUserId) {
		// Not trimmed here. getMerchantCustomerId trims on read, but getMerchantUserId does not.
		this.merchantUserId = merchantUserId;
	}
	
	/**
	 * Setter method for preferred language
	 * 
	 */
	public void setPreferredLanguage(String preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}
}
