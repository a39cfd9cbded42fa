package com.braletec.payments.sdk;

import com.braletec.payments.sdk.domain.AppAuthenticationType;

/**
 * The CheckoutRequest object contains information needed to launch a Chase
 * Pay checkout flow.
 * 
 */
public class CheckoutRequest {
	public String merchantId;
	public String customerId;
	public boolean defaultCardOnly;
	public String merchantName;
	public String paymentMode;

	public String preferredLanguage;
	public RequestConfiguration requestConfiguration;
	/**
	 * Null means the default token type is used.
	 */
	public TokenType tokenType=null; // Optional Parameter
	public String merchantSessionStartTime;
	public AppAuthenticationType merchantAuthenticationType;

	/**
	 * Create a CheckoutRequest object.
	 * 
	 * @param merchantId
	 *            id of merchant supplied by Chase
	 * @param customerId
	 *            identifier of consumer supplied by merchant Note: should be a
	 *            hashed value if supplied to ensure user privacy.
	 * @param merchantName
	 *            name of merchant as it should appear on checkout widget
	 * @param transactionType
	 *            type of transaction
	 * @param preferredLanguage
	 *            preferred language of merchant
	 * @param merchantAuthenticationInfo
	 *            Consumer 3ds Authentication Information for opting in or out of VBV/MSC.
	 */
	public CheckoutRequest(String merchantId, String customerId, String merchantName,
			TransactionType transactionType, String preferredLanguage, AppAuthenticationType merchantAuthenticationInfo) {
		this.merchantId = merchantId;
		// Throws NullPointerException on a null customer id. Only the session-start-time
		// constructor accepts null or empty.
		this.customerId = customerId.trim();
		this.defaultCardOnly = false; // Default to false
		this.merchantName = merchantName;

		this.paymentMode = setPaymentMode(transactionType);
		this.requestConfiguration = null;
		this.preferredLanguage = preferredLanguage;
		this.merchantAuthenticationType = merchantAuthenticationInfo;
	}

	/**
	 * Create a CheckoutRequest object.
	 * 
	 * @param merchantId
	 *            id of merchant supplied by Chase
	 * @param customerId
	 *            identifier of consumer supplied by merchant Note: should be a
	 *            hashed value if supplied to ensure user privacy.
	 * @param merchantName
	 *            name of merchant as it should appear on checkout widget
	 * @param transactionType
	 *            type of transaction
	 * @param preferredLanguage
	 *            preferred language of merchant
	 * @param merchantAuthenticationInfo
	 *            Consumer 3ds Authentication Information for opting in or out of VBV/MSC.
	 * @param merchantSessionStartTime
	 *            session start time for current session
	 */
	public CheckoutRequest(String merchantId, String customerId, String merchantName, TransactionType transactionType,String preferredLanguage, AppAuthenticationType merchantAuthenticationInfo,
						   String merchantSessionStartTime) {
		this.merchantId = merchantId;
		// When the id is null or empty the field stays null. An empty id is not stored as "".
		if(customerId!=null && !customerId.isEmpty()){
			this.customerId = customerId.trim();
		}
		this.defaultCardOnly = false; // Default to false
		this.merchantName = merchantName;
		this.paymentMode = setPaymentMode(transactionType);
		this.requestConfiguration = null;
		this.preferredLanguage = preferredLanguage;
		this.merchantAuthenticationType = merchantAuthenticationInfo;
		this.merchantSessionStartTime = merchantSessionStartTime;
	}

	/**
	 * Create a CheckoutRequest object.
	 *
	 * @param merchantId
	 *            id of merchant supplied by Chase
	 * @param customerId
	 *            identifier of consumer supplied by merchant Note: should be a
	 *            hashed value if supplied to ensure user privacy.
	 * @param merchantName
	 *            name of merchant as it should appear on checkout widget
	 * @param transactionType
	 *            type of transaction
	 * @param defaultCardOnly
	 *            should only the merchant default card be checked out
	 * @param preferredLanguage
	 *            preferred language of merchant
	 * @param merchantAuthenticationInfo
	 *            Consumer 3ds Authentication Information for opting in or out of VBV/MSC.
	 * @param merchantSessionStartTime
	 *            session start time for current session
	 */
	public CheckoutRequest(String merchantId, String customerId, String merchantName, TransactionType transactionType, boolean defaultCardOnly, String preferredLanguage,
						   AppAuthenticationType merchantAuthenticationInfo, String merchantSessionStartTime) {
		this.merchantId = merchantId;
		// Unlike the other constructors, this one leaves requestConfiguration unset. As a field,
		// its default is null.
		this.customerId = customerId.trim();
		this.defaultCardOnly = defaultCardOnly;
		this.merchantName = merchantName;

		this.paymentMode = setPaymentMode(transactionType);
		this.preferredLanguage = preferredLanguage;
		this.merchantAuthenticationType = merchantAuthenticationInfo;
		this.merchantSessionStartTime = merchantSessionStartTime;
	}

	/**
	 * Create a CheckoutRequest object.
	 *
	 * @param merchantId
	 *            id of merchant supplied by Chase
	 * @param customerId
	 *            identifier of consumer supplied by merchant Note: should be a
	 *            hashed value if supplied to ensure user privacy.
	 * @param merchantName
	 *            name of merchant as it should appear on checkout widget
	 * @param transactionType
	 *            type of transaction
	 * @param merchantAuthenticationInfo
	 *            Consumer 3ds Authentication Information for opting in or out of VBV/MSC.
	 */
	public CheckoutRequest(String merchantId, String customerId, String merchantName,
						   TransactionType transactionType, AppAuthenticationType merchantAuthenticationInfo) {
		this.merchantId = merchantId;
		this.customerId = customerId.trim();
		this.defaultCardOnly = false; // Default to false
		this.merchantName = merchantName;
		this.paymentMode = setPaymentMode(transactionType);
		this.requestConfiguration = null;
		// This constructor has no language parameter, so the language is fixed to "en".
		this.preferredLanguage = "en";
		this.merchantAuthenticationType = merchantAuthenticationInfo;
	}

	/**
	 * Get the customer identifier.
	 * 
	 * @return the customer identifier
	 */
	public String getCustomerId() {
		return customerId;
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
	 * Get the Chase merchant identifier.
	 * 
	 * @return the Chase merchant identifier
	 */
	public String getMerchantId() {
		return merchantId;
	}

	/**
	 * Get the merchant name.
	 * 
	 * @return the merchant name
	 */
	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * Get the merchant session start time.
	 *
	 * @return the merchant session start time.
	 */
	public String getMerchantSessionStartTime() {
		return merchantSessionStartTime;
	}

	/**
	 * Get the payment mode for transaction.
	 * 
	 * @return payment mode
	 */
	public String getPaymentMode() {
		return paymentMode;
	}

	/**
	 * Get the preferred language.
	 * 
	 * @return preferred language
	 */
	public String getPreferredLanguage() {
		// Throws NullPointerException if the preferred language was set to null.
		return preferredLanguage.toLowerCase();
	}

	/**
	 * Get the request configuration
	 * 
	 * @return RequestConfiguration object
	 */
	public RequestConfiguration getRequestConfiguration() {
		return requestConfiguration;
	}

	/**
	 * Get the token type to override the default value
	 * 
	 * @return tokenType
	 */
	public TokenType getTokenType() {
		return tokenType;
	}

	/**
	 * Get the default card only option indicator.
	 * 
	 * @return default card only option indicator
	 */
	public boolean isDefaultCardOnly() {
		return defaultCardOnly;
	}

	/**
	 * Setter method for customer Id
	 * 
	 * @param customerId
	 */
	public void setCustomerId(String customerId) {
		// The trim matches the constructors, and null is allowed here.
		this.customerId = customerId == null ? null : customerId.trim();
	}

	/**
	 * Setter method for default card only indicator
	 * 
	 * @param defaultCardOnly
	 */
	public void setDefaultCardOnly(boolean defaultCardOnly) {
		this.defaultCardOnly = defaultCardOnly;
	}

	/**
	 * Setter method for merchantAuthenticationInfo
	 *
	 * @param merchantAuthenticationType
	 */
	public void setMerchantAuthenticationType(AppAuthenticationType merchantAuthenticationType) {
		this.merchantAuthenticationType = merchantAuthenticationType;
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

	public void setMerchantSessionStartTime(String merchantSessionStartTime) {
		this.merchantSessionStartTime = merchantSessionStartTime;
	}

	/**
	 * Setter method for payment mode
	 * 
	 * @param paymentMode
	 */
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	/**
	 * Setter method for preferred language
	 * 
	 * @param preferredLanguage
	 */
	public void setPreferredLanguage(String preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}
	/**
	 * Setter method for Request Configuration
	 * 
	 * @param requestConfiguration
	 *            RequestConfiguration object
	 */
	public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		this.requestConfiguration = requestConfiguration;
	}
	/**
	 * Setter method for tokenType
	 * 
	 * @param tokenType
	 */
	public void setTokenType(TokenType tokenType) {
		this.tokenType = tokenType;
	}

	public enum TransactionType {
		IN_STORE, IN_APP, IN_APP_FMS, IN_APP_FSS, IN_APP_ORDER_AHEAD, IN_APP_FPC, PATT,IN_APP_DEFAULT;
	}

	public enum TokenType {
		ECOM, POS;
	}

	/**
	 * Maps the transaction type to the payment-mode string sent with the request. IN_STORE and any
	 * unlisted type become "UNKNOWN", and null stays null.
	 */
	private String setPaymentMode(TransactionType transactionType){
		if(transactionType==TransactionType.IN_APP){
			return "IN_APP";
		}
		else if(transactionType == TransactionType.IN_APP_FMS) {
			return "IN_APP_FMS";
		}
		else if(transactionType == TransactionType.IN_APP_FPC) {
			return "IN_APP_FPC";
		}
		else if(transactionType == TransactionType.IN_APP_FSS) {
			return "IN_APP_FSS";
		}
		else if(transactionType == TransactionType.IN_APP_ORDER_AHEAD){
			return "IN_APP_ORDER_AHEAD";
		} else if(transactionType==TransactionType.PATT){
			return "PATT";
		} else if(transactionType==TransactionType.IN_APP_DEFAULT){
			return "IN_APP_DEFAULT";
		} else if(transactionType == TransactionType.IN_STORE){
			return "UNKNOWN";
		} else if(transactionType == null){
			return null;
		}
		else{
			return "UNKNOWN";
		}
	}
}
