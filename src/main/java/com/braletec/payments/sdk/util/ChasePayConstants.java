/*
 * Gathers the SDK's shared constants: payment-type names, integer result and error codes, string
 * keys for stored or passed values, date patterns, image density names, location limits and asset
 * property file names. Every field is a static final primitive or String set from a compile-time
 * constant expression, so each can serve as a switch label.
 */
package com.braletec.payments.sdk.util;

public class ChasePayConstants {

	public static final String PATT = "PATT";
	public static final String UNKNOWN_PAYMENT_MODE = "UNKNOWN";

	public static final String IN_APP_PAYMENT_TYPE = "IN_APP";
	public static final String IN_APP_PAYMENT_DEFAULT_TYPE = "IN_APP_DEFAULT";
	public static final String IN_APP_FSS_PAYMENT_TYPE = "IN_APP_FSS";
	public static final String IN_APP_FMS_PAYMENT_TYPE = "IN_APP_FMS";
	public static final String IN_APP_FPC_PAYMENT_TYPE = "IN_APP_FPC";

	/**
	 * IN_APP_BARCODE holds "IN_APP_TRANSACTION", not a barcode-named string, so search by value
	 * when tracing where it is matched.
	 */
	public static final String IN_APP_BARCODE = "IN_APP_TRANSACTION";
	public static final String IN_APP_ORDER_AHEAD = "IN_APP_ORDER_AHEAD";

	/**
	 * Zero, which none of the error codes below uses, so it cannot be mistaken for any of them.
	 */
	public static final int CHASEPAY_UNAVAILABLE = 0;
	public static final String CHASE_APP_NAME = "Chase Pay";
	public static final String CHASE_APP_PACKAGE_NAME = "com.chasepay.sig.android";
	public static final String CHASE_APP_INTENT_FILTER = "com.braletec.payments.PROVISION";

	
	// ERROR CODES
	public static final int NO_SERVICE_ERROR = 1;
	/**
	 * Authentication failures sit at -100 to -103, connection and request problems at -1 to -10,
	 * and a failed transaction at -200; all codes differ, and NO_SERVICE_ERROR is the only
	 * positive one.
	 */
	public static final int AUTH_FAILURE_EXPIRED = -100;
	public static final int AUTH_FAILURE_CRITICALERROR = -101;
	public static final int AUTH_FAILURE_UNKNOWN = -102;
	public static final int AUTH_FAILURE_IP_BLOCKED = -103;
	/**
	 * CONNECTION_ERROR_TIMEOUT (-2) and TIMEOUT_ERROR (-5) are separate codes, so a check for one
	 * does not catch the other.
	 */
	public static final int CONNECTION_ERROR = -1;
	public static final int CONNECTION_ERROR_TIMEOUT = -2;
	public static final int INVALID_RESPONSE = -3;
	public static final int INVALID_REQUEST = -4;
	public static final int TIMEOUT_ERROR = -5;
	public static final int ROOTED_ERROR = -6;
	public static final int UNSUPPORTED_ANDROID_VERSION = -7;
	public static final int USER_CANCELLED = -8;
	public static final int NO_PRIMARY_FOR_DEFAULT_CARD_ONLY = -9;
	public static final int NO_PRIMARY_CARD = -10;
	public static final int TRANSACTION_FAILED = -200;

	public static final String PROV_MERCHANT_ID = "chasePayMerchantId";
	public static final String PROV_MERCHANT_URI = "merchantURI";
	public static final String PROV_MERCHANT_SESSION = "merchantSessionId";
	public static final String PROV_RESULT = "chasePayProvResults";

	public static final String INTERNET_CONNECTION_ERROR = "No Internet Connection Error";
	public static final String SESSION_TIMEOUT_ERROR = "Sorry,Your ChasePay Session has timed out";
	public static final String NETWORK_CONNECTION_ERROR = "No Network Connection Error";
	public static final String NETWORK_CONNECTION_TIMEOUT_ERROR = "Connection Timeout Error";

	public static final String PROVISIONED_USERNAME_KEY = "provisionedUsername";

	// AUTHENTICATION HEADERS & PARAMS
	public static final String WEB_PROV_PREFERRED_LANGUAGE = "language";
	public static final String WEB_PROV_CHANNEL_ID_PARAM = "chanId";

	// RESPONSE CODES
	public static final String WEB_STATUS_SUCCESS = "true";

	// CURRENT SESSION VARIABLES
	public static final String AUTH_NONCE_KEY = "nonce";


	// CONSUMER ID
	public static final String MERCHANT_SESSION_START_TIME = "merchantSessionStartTime";
	public static final String MERCHANT_APP_AUTH_TYPE = "merchantAuthType";
	public static final String MERCHANT_CONSUMER_ID = "merchantConsumerId";
	public static final String MERCHANT_NAME = "merchantName";
	public static final String MERCHANT_PACKAGE_NAME = "merchantPackageName";

	// MISC
	public static final String PREFERRED_LANGUAGE_KEY = "languagePref";
	public static final String APPSTORE_BUNDLE_ID = "appStoreBundleId";
	public static final String UUID_PREF_KEY = "uuid";
	public static final String DEVICE_UNLOCK_MECH = "deviceUnlockMechanism";
	public static final String MERCHANT_UNLOCK_TYPE = "unlockType";
	public static final String DEVICE_ID_PREF_KEY = "deviceId";
	/**
	 * The value "notaskselected" does not follow the constant's name, so look it up by this
	 * constant rather than retyping a string.
	 */
	public static final String PREFERED_PERMISSION_KEY = "notaskselected";

	// SYSTEM TAGS
	public static final String CHASEPAY_TAG = "CHASEPAY";
	public static final String PROGRESS_DIALOG = "progress_dialog";
	public static final String PREFERRED_LANGUAGE = "preferredLanguage";
	public static final String BALANCE_CANCEL_TAG = "balanceCancel";

	/**
	 * In SimpleDateFormat pattern syntax this gives an eight-digit date, a literal T, 24-hour time
	 * with colons, then ZZ as a numeric zone offset such as -0500.
	 */
	public static final String DATE_FORMAT_GWO = "yyyyMMdd'T'HH:mm:ssZZ";
	/**
	 * Date only: eight digits, year first, no separators and no time or zone.
	 */
	public static final String DATE_FORMAT_GWS = "yyyyMMdd";

	public static final String SCANNED_BARCODE = "scannedBarcode";

	public static final String RETURN_STATUS_PARAM = "chasePayCredentialAvailable";
	public static final String RESULT_CODE = "resultCode";
	public static final String REQUEST_CODE = "requestCode";
	/**
	 * The three int request codes, 5555, 4444 and LOC_REQ_CODE's 1234, all differ, so a handler
	 * matching on them can tell each apart.
	 */
	public static final int CHECKOUT_CHASE_REQUEST_CODE = 5555;
	public static final int PROV_CHASE_REQUEST_CODE = 4444;

	// Location params
	public static final String LOC_LAT = "latitude";
	/**
	 * These LOC_ keys use "latitude", "longitude" and "loc_timestamp", while the WEB_ keys below
	 * use "lastLat", "lastLon" and "lastLocTime"; the two sets are different strings and not
	 * interchangeable.
	 */
	public static final String LOC_LONG = "longitude";
	public static final String LOC_TIMESTAMP = "loc_timestamp";
	// IMAGE TYPES
	public static final String LDPI_IMAGE = "ldpi";
	public static final String MDPI_IMAGE = "mdpi";
	public static final String HDPI_IMAGE = "hdpi";
	public static final String XHDPI_IMAGE = "xhdpi";
	public static final String XXHDPI_IMAGE = "xxhdpi";
	public static final String XXXHDPI_IMAGE = "xxxhdpi";
	/**
	 * Aliases HDPI_IMAGE, so it equals "hdpi" and follows any change made to that constant.
	 */
	public static final String DEFAULT_IMAGE = HDPI_IMAGE;


	// Language codes
	public static final String SPANISH_LANGUAGE = "es";
	/**
	 * Holds the same "en" that ChasePayRequest.getHeaders compares against; any other language,
	 * Spanish included, makes it send Honor-Language true and put that language before English in
	 * Accept-Language.
	 */
	public static final String ENGLISH_LANGUAGE = "en";

	public static final int LOC_REQ_CODE = 1234;
	/**
	 * Holds 20.0 with no unit conversion; a caller measuring distance in another unit must convert
	 * before comparing.
	 */
	public static final float TWENTY_MILES = 20.0f;

	public static final String CCMAC_KEY = "chaseCustomerMerchantAppCredential";


	public static final String CHECKOUT_MODE = "checkoutMode";

	// Location data
	public static final String WEB_LAT = "lastLat";
	public static final String WEB_LONG = "lastLon";
	public static final String WEB_LOC_TIME = "lastLocTime";

	/**
	 * 1000 ms times 60 times 60 times 3 gives 10,800,000 milliseconds, well under the int limit of
	 * about 2.1 billion.
	 */
	public static final int THREE_HOURS = 1000 * 60 * 60 * 3;

	public static final String APP_INSTALL_DATE_PREF_KEY = "app_install_date";
	// Chase Preferences file name
	public static final String CHASE_PREFERENCES_FILE = "application.preferences";

	public static final String CHANNEL_ID = "MPD";

	// Properties file to fetch the Environment variables
	public static final String CHASE_ENV_PROPS_FILE = "chase_pay_env_config.properties";
	/**
	 * Asset names in the form ChasePayProperties expects; it opens the file from the app's assets
	 * and falls back to an empty Properties if loading fails.
	 */
	public static final String CHASE_URL_PROPS_FILE = "chase_pay_url_config.properties";
	// Environment key to fetch the current environment
	public static final String CURRENT_ENV_KEY = "CURRENT_ENVIRONMENT";
	/**
	 * Lower-case system tags; SYS_AEM and SYS_AEM_DIR, like SYS_GWO and SYS_GWO_MOB, are distinct
	 * values despite sharing a prefix.
	 */
	public static final String SYS_AEM = "aem";
	public static final String SYS_AEM_DIR = "aem_direct";
	public static final String SYS_AUTH = "auth";
	public static final String SYS_CNTNT = "content";
	public static final String SYS_CQ5 = "cq5";
	public static final String SYS_DOCU = "documentum";
	public static final String SYS_EMB = "emb";
	public static final String SYS_GOOG = "google_apis";
	public static final String SYS_GWO = "gwo";
	public static final String SYS_GWO_MOB = "gwo_mob";
	public static final String SYS_MBB = "mbb";
	public static final String SYS_WEB_ENABLEMENT = "web_enablement";
	// NATIVE PROVISIONING VARIABLES
	public static final String NATIVE_PROV_MERCHANT_ID= "merchantId";

	// Barcode data scheme
	public static final String DIGITAL_SESSION_ID_PARAM_NAME = "digitalSessionId";
	public static final String RANDOM_PARAM = "random";
	/**
	 * Same "digitalSessionId" string as DIGITAL_SESSION_ID_PARAM_NAME, and the name of a
	 * WalletResponse field; since String.equals compares content, either constant matches.
	 */
	public static final String DIGITAL_SESSION_ID = "digitalSessionId";
}
