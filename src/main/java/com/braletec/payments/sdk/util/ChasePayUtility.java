/*
 * Collects device, app and location data for request parameters and runs a one-shot location
 * lookup through Google Play services. Static helpers read and write the shared
 * "application.preferences" file and secure storage. getAuthParameters and getStandardParameters
 * build parameter maps and strip null or empty values before returning them. An instance gets a
 * context and a listener. retrieveGeoLocation checks service availability, the device location
 * setting and permission, possibly opening a permission activity, then connects the static API
 * client, tries the last known location and otherwise requests updates. A two-second timer and
 * every failure path end in sendLocCompletionStatus, which hands the current location, possibly
 * null, to the listener.
 */
package com.braletec.payments.sdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.braletec.payments.sdk.BuildConfig;
import com.braletec.payments.sdk.service.CPLog;
import com.braletec.payments.sdk.service.ChasePayService;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AdapterFactory;
import unnamed.AdditionalServices;
import unnamed.Api;
import unnamed.ApiAvailability;
import unnamed.ApiClient;
import unnamed.ApiClientImpl;
import unnamed.ArrayMap;
import unnamed.ClientCallbacks;
import unnamed.ClientSettings;
import unnamed.ConnectionResult;
import unnamed.ContextCompat;
import unnamed.FusedLocationProviderApi;
import unnamed.GsonSerializer;
import unnamed.LocationListener;
import unnamed.LocationServices;
import unnamed.MtsStatsManager;
import unnamed.PlayServicesUtil;
import unnamed.Preconditions;
import unnamed.RemoveLocationUpdatesCall;
import unnamed.RequestLocationUpdatesCall;
import unnamed.SignIn;
import unnamed.SignInClient;
import unnamed.SignInOptions;

/**
 * An instance is its own permission, connection, failure and location listener, so every callback
 * of a lookup writes the same currentLocation, timer and locationStatusSent fields.
 */
public class ChasePayUtility implements LocationPermissionActivity.LocPermissionListener, ApiClient.ConnectionCallbacks, ApiClient.OnConnectionFailedListener, LocationListener {
    public static final String TAG = "ChasePayUtility";
    /**
     * Key in application.preferences holding whether the permission activity may be launched;
     * reads default to true when nothing was stored.
     */
    public static final String SHOULD_ASK_PERMISSION = "shouldAskLocPermission";
    /**
     * Static, so one client is shared by every instance; once it is connected, later lookups skip
     * building a client and go straight to the cached location check.
     */
    public static ApiClient apiClient;
    /**
     * Integration with google play services
     */
    public final String LOC_TAG = "LOC";
    //ILocationTrackingInterface instance for tracking when location is found
    public ILocationTrackingInterface locTrackingListener = null;
    //Location from google play services
    public Location currentLocation = null;
    //Location request to get current location
    public LocationRequest locationRequest = null;
    //Timer to check if location is retrieved within amount of time
    public CountDownTimer timer = null;
    //Optional context to provide if permissions are not initiated by the calling app
    public Context activityContext = null;
    //Variable to check if permission was accepted
    public boolean permissionGranted = false;

    /**
     * Set when the listener has been given a result; while true, startLocationTimer starts no new
     * timer. retrieveGeoLocation clears it at the start of each lookup.
     */
    public boolean locationStatusSent = false;

    /**
     * The context is used for permission checks, launching the permission activity and building
     * the client; the listener receives the lookup result.
     */
    public ChasePayUtility(Context context, ILocationTrackingInterface trackingListener) {
        activityContext = context;
        locTrackingListener = trackingListener;
    }

    public static String removeNonAsciiCharacters(String s) {
        try {
            // \P{Print} matches anything outside printable ASCII, so accents and control
            // characters are dropped, e.g. "Café\n" becomes "Caf".
            s = s.replaceAll("\\P{Print}", "");
        } catch (Exception e) {
            // A null input throws inside the try and is only logged, so null is returned
            // unchanged.
            CPLog.e(TAG, "Failed to remove non-ASCII characters from String =" + s, e); //$NON-NLS-1$
        }
        return s;
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static String getPackageName(Context context) {
        // A configured application id is preferred over the context's package, and a bundle id set
        // on the service overrides both.
        String packageName = BuildConfig.APP_ID;
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        if (ChasePayService.getBundleId() == null) {
            return packageName;
        } else {
            return ChasePayService.getBundleId();
        }
    }

    public static boolean isStringNullOrEmpty(String string) {
        // Whitespace-only strings count as empty: "  " trims to "" and returns true; the first
        // check keeps trim from running on null.
        return isNullOrEmpty(string) || isNullOrEmpty(string.trim());
    }

    public static boolean isStringNotNullOrEmpty(String string) {
        return !isStringNullOrEmpty(string);
    }


    /**
     * This method formats a date with the desired output format.
     *
     * @param date         Date to be formatted
     * @param outputFormat outputFormat
     * @return formatted date
     */
    public static String formatDateIntoServiceFormat(Date date, String outputFormat) {
        // Locale.US keeps digits and month names fixed whatever the default locale is, which
        // setPreferredLanguage may change.
        SimpleDateFormat retFormatter = new SimpleDateFormat(outputFormat, Locale.US);
        return retFormatter.format(date);
    }

    /**
     * Load saved language preference
     *
     * @param context context
     * @return saved language preference
     */
    public static String loadLanguagePreference(Context context) {
        // Same preferences file as the permission flag; returns null when nothing was saved.
        SharedPreferences settings = context.getSharedPreferences("application.preferences", Context.MODE_PRIVATE); //$NON-NLS-1$
        return settings.getString("languagePref", null);
    }

    /**
     * to store the Location Permission Status in shared preferences
     */
    public static void storeLocReqPermissionStatus(boolean shouldAskFutureUser, Context context) {
        // Need to set some states in shared preferences
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                "application.preferences", 0);
        // Mode 0 above equals MODE_PRIVATE. commit writes synchronously, so
        // getLocReqPermissionStatus sees the new value at once.
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean(SHOULD_ASK_PERMISSION, shouldAskFutureUser);
        prefsEditor.commit();
    }

    /**
     * Get userPreference for asking permission after user denies permission
     */
    public static boolean getLocReqPermissionStatus(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(
                "application.preferences", Context.MODE_PRIVATE);
        //default is to always be allowed to ask location permission
        return settings.getBoolean(SHOULD_ASK_PERMISSION, true);
    }

    /**
     * Set the language preference
     *
     * @param chasePayLanguage generic language preference
     */
    public static void setPreferredLanguage(Context context, String chasePayLanguage) {
        // Only "es", in any case, selects Spanish; null or any other code, such as "fr", falls
        // back to English.
        String resourceLanguage = "en";
        if ((chasePayLanguage != null) && (chasePayLanguage.equalsIgnoreCase("es"))) {
            resourceLanguage = "es";
        }
        Locale myLocale = new Locale(resourceLanguage);
        // Changing the default locale also changes the language codes getMetricsIdentifier
        // reports, since it reads Locale.getDefault().
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // Applies the locale to this context's resources so later string lookups use it.
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Save the language preference
     *
     * @param context      Context
     * @param languagePref language preference
     */
    public static void saveLanguagePreference(Context context, String languagePref) {
        SharedPreferences settings = context.getSharedPreferences("application.preferences", Context.MODE_PRIVATE); //$NON-NLS-1$
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("languagePref", languagePref);
        editor.commit();
    }

    /**
     * Returns the date of when a specific application is installed.<br>
     * The value is taken from the package manager on first use and kept in secure storage.<br>
     *
     * @param context context
     * @return install date of the app
     */
    private Date getAppInstallDate(Context context) {
        long appInstallTimestamp;
        // Caching the timestamp keeps the reported date stable across calls; whatever value is
        // stored first, even the current-time fallback, is reused from then on.
        String value = SecureStorage.getInstance(context).retrieve("app_install_date");
        // Determine which method to use based on whether a value has already been set by a previous run
        if (value == null) {
            // No date found, get the first install time
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
                appInstallTimestamp = info.firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                // Failed, just grab the current time
                appInstallTimestamp = new Date().getTime();
            }
            value = String.valueOf(appInstallTimestamp);
            // Save the resulting value away for use
            SecureStorage.getInstance(context).store("app_install_date", value);
        } else {
            // Value was retrieved previous, just store it in the result time.
            appInstallTimestamp = Long.valueOf(value);
        }

        return new Date(appInstallTimestamp);
    }

    /**
     * Builds an ampersand-joined KEY=value string of device, app and locale facts, which
     * getAuthParameters sends as auth_mobile_mis.
     */
    private String getMetricsIdentifier(Context context, String connectSdkVersion) {
        String appVersionNumber;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            appVersionNumber = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            CPLog.d("TEST", "Name not found exception");
            // A missing package reports an empty DEVAPPVER.
            appVersionNumber = "";
        }

        String deviceId = SecureStorage.getInstance(context).retrieveSecure("deviceId");

        if (deviceId == null) {
            // Empty rather than null, because %s would otherwise print the text null for DEVID.
            deviceId = "";
        }

        // Install date is formatted yyyyMMdd. DEVLOCALE and LANGUAGE both carry the three-letter
        // language of the default locale, e.g. "eng" for English or "spa" after
        // setPreferredLanguage with "es".
        String metricsIdentifier = String.format("DEVMAKE=%s" +
                        "&DEVID=%s" +
                        "&DEVOS=%s" +
                        "&DEVMODELVER=%s" +
                        "&DEVOSVER=%s" +
                        "&DEVMODEL=%s" +
                        "&DEVAPPINSTALL=%s" +
                        "&DEVAPPVER=%s" +
                        "&DEVLOCALE=%s" +
                        "&LANGUAGE=%s" +
                        "&DEVICE_SCRN_UNLOCK_MECH=%s",
                Build.BRAND,
                deviceId,
                "Android",
                Build.PRODUCT,
                Build.VERSION.RELEASE,
                Build.MODEL,
                formatDateIntoServiceFormat(getAppInstallDate(context.getApplicationContext()), "yyyyMMdd"),
                appVersionNumber,
                Locale.getDefault().getISO3Language(),
                Locale.getDefault().getISO3Language(),
                DeviceInfo.getDeviceUnlockMechType(context));

        return metricsIdentifier;
    }

    /**
     * Fills params, or a new map when null, with device identity, site and format entries for an
     * authentication request. The same map comes back after removeNullValues, so a null siteId or
     * deviceId key is dropped rather than sent.
     */
    public HashMap<String, String> getAuthParameters(Context context, HashMap<String, String> params, HashMap<String, String> geolocation, String connectSdkVersion, String siteId) {

        if (params == null) {
            params = new HashMap<String, String>();
        }

        String locLat = null;
        String locLong = null;
        String locTime = null;

        // geolocation is read through the keys locLat, locLong and locTime; a null map leaves all
        // three null.
        if (geolocation != null) {
            locLat = geolocation.get("locLat");
            locLong = geolocation.get("locLong");
            locTime = geolocation.get("locTime");
        }

        // determine caller id once so we do not look it up each time
        String deviceID = SecureStorage.getInstance(context).retrieveSecure("deviceId");

        // The signature embeds the stored uuid; buildDeviceSignatureJSONString handles the null
        // case.
        params.put("auth_deviceSignature",
                buildDeviceSignatureJSONString(SecureStorage.getInstance(context).retrieveSecure("uuid")));

        params.put("auth_siteId", siteId); // $NON-NLS-1$
        params.put("RBGLogon", "LOB"); // $NON-NLS-1$
        params.put("Referer", "https://www.payments-portal.example"); // $NON-NLS-1$
        params.put("type", "json"); // $NON-NLS-1$

        params.put("auth_deviceId", deviceID);
        // Get the mobile_mis version of User-Agent
        String mobile_mis = getMetricsIdentifier(context, connectSdkVersion);
        // Geo fields are appended only when both coordinates are present, e.g.
        // "...&GEOLON=12.5&GEOLAT=45.0&GEOTS=" followed by locTime.
        if ((locLat != null) && (locLong != null)) {

            mobile_mis = mobile_mis + "&GEOLON=" + locLong + "&GEOLAT=" + locLat + "&GEOTS=" + locTime;
            CPLog.i(LOC_TAG, "Mobile mis in checkout updated with location");
        }
        params.put("auth_mobile_mis", mobile_mis);

        params.put("auth_deviceName", getDeviceName());

        // remove any null values before return
        return removeNullValues(params);
    }


    /**
     * Adds device and channel entries common to service requests. For requests to the gwo service
     * URL it also attaches pending MTS statistics. Null or empty values are removed before
     * returning.
     */
    public HashMap<String, String> getStandardParameters(HashMap<String, String> params, String requestUrl,
                                                         String appId) {

        String serviceUrl = ChasePayService.getServiceUrl(null, "gwo"); //$NON-NLS-1$  //$NON-NLS-2$

        // requestUrl is matched by prefix, so any path under the service URL qualifies; a null
        // requestUrl skips the statistics step.
        if (requestUrl != null && requestUrl.startsWith(serviceUrl)) {
            // An active MTS entry with recorded events is serialized and reset
            if (MtsStatsManager.instance == null) {
                // The shared stats manager is created on first use so activeEntry is read from an
                // existing instance.
                MtsStatsManager.instance = new MtsStatsManager();
            }
            MtsStatsManager statsManager = MtsStatsManager.instance;
            MtsStatsManager.MtsEntry activeEntry = statsManager.activeEntry;
            if (activeEntry != null) {
                Stack<Object> events = activeEntry.events;
                // Only an entry with at least one event is sent; a missing or empty stack leaves
                // the params without an mts key.
                if (events != null && events.size() > 0) {
                    Calendar.getInstance().getTimeInMillis();
                    ArrayList<AdapterFactory> factories = new ArrayList<>();
                    ArrayList<AdapterFactory> hierarchyFactories = new ArrayList<>();
                    ArrayList<AdapterFactory> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
                    allFactories.addAll(factories);
                    Collections.reverse(allFactories);
                    ArrayList<AdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchyFactories);
                    allFactories.addAll(reversedHierarchyFactories);
                    // The active entry is serialized to JSON with identity field names and the
                    // default long policy.
                    params.put("mts", GsonInstrumentation.toJson(new GsonSerializer(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, new HashMap<>(),
                            false, false, false, true, false, false, false, LongSerializationPolicy.DEFAULT, null, 2, 2,
                            factories, hierarchyFactories, allFactories), statsManager.activeEntry));
                    // Resetting traceDate and clearing the events after serializing means the next
                    // matching request carries only events recorded after this one.
                    MtsStatsManager.MtsEntry entry = statsManager.activeEntry;
                    entry.traceDate = 0L;
                    Stack<Object> entryEvents = entry.events;
                    if (entryEvents != null) {
                        entryEvents.clear();
                    }
                }
            }
        }
        params.put("deviceOS", Build.VERSION.RELEASE);
        params.put("deviceVersion", Build.MODEL);
        params.put("deviceName", getDeviceName());
        // type is set to json even if the caller put another value there.
        params.put("type", "json");
        params.put("channelId", appId);
        String version = "1.8-31-gbb82722";

        params.put("version", version);
        // remove any null values before return
        return removeNullValues(params);
    }


    /**
     * Combines manufacturer and model unless the model already starts with the manufacturer name,
     * ignoring case. For example, manufacturer "Maker" with model "Maker Z1" gives "Maker Z1", and
     * model "Z1" gives "Maker Z1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceName = "";
        if (manufacturer != null && model != null) {
            if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
                deviceName = model;
            } else {
                deviceName = manufacturer + " " + model;
            }

            // Names longer than 64 characters are cut to their first 63.
            if (deviceName.length() > 64) {
                deviceName = deviceName.substring(0, 63);
            }
        }
        // Non-printable and non-ASCII characters are stripped last; when either Build field is
        // null the result is an empty string.
        deviceName = removeNonAsciiCharacters(deviceName);
        return deviceName;
    }

    /**
     * Removes all null, "null" and empty values from a HashMap<String, String>.
     */
    private HashMap<String, String> removeNullValues(HashMap<String, String> tmParams) {
        // Edits the given map in place through its iterator, which allows removal during iteration
        // without ConcurrentModificationException; e.g. {a="x", b="NULL", c=""} keeps only a.
        if (tmParams == null)
            return null;

        Iterator<Map.Entry<String, String>> it = tmParams.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            if (next.getValue() == null || next.getValue().equalsIgnoreCase("null") || next.getValue().isEmpty()) {
                it.remove();
            }
        }
        return tmParams;
    }

    /**
     * Builds a fixed JSON profile whose single plugin entry carries the uuid as its version.
     */
    private String buildDeviceSignatureJSONString(String uuid) {
        String profileFormat = "{ \"navigator\": {},"
                + "\"plugins\": [{ \"name\": \"MOBID\", \"version\": \"%s\" } ], \"screen\": {}, "
                + " \"extra\": {}}";
        if (uuid != null) {
            // String.replace substitutes the literal %s text; a null uuid returns the template
            // with %s still in place.
            String profile = profileFormat.replace("%s", uuid);
            return profile;
        }
        return profileFormat;
    }

    /**
     * to start timer for location services
     */
    private void startLocationTimer() {
        // Starts at most one timer per lookup: none while one is running, and none once the result
        // was sent.
        if ((timer == null) && !locationStatusSent) {
            // Runs 2000 ms with a tick every 1000 ms. Ticks only log, and the finish reports
            // whatever location is held, possibly null, so the listener is answered even if no fix
            // or callback arrives.
            timer = new CountDownTimer(2000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    CPLog.i(LOC_TAG, "onTick of timer");
                }

                @Override
                public void onFinish() {
                    //Location timer timed out so return current values (possibly nulls)
                    sendLocCompletionStatus();
                }
            }.start();
        }
    }

    /**
     * to send location details to user class
     */
    private void sendLocCompletionStatus() {
        //If timer is running, stop it
        if (timer != null) {
            // Cancelling and clearing the timer keeps it from finishing and reporting again, and
            // lets startLocationTimer create a new one for a later lookup.
            timer.cancel();
            timer = null;
        }
        //return the current location to the listener
        if (this.locTrackingListener != null) {
            // The flag is set only when a listener exists; without one the result is dropped and
            // the flag stays false.
            locationStatusSent = true;
            this.locTrackingListener.locTrackingCompleted(currentLocation);
        }
    }

    /**
     * Opens LocationPermissionActivity, which answers through locPermissionGranted.
     */
    private void startPermissionRequestActivity() {
        //Launch activity to ask permission
        Intent locActivityIntent = new Intent(activityContext, LocationPermissionActivity.class);
        //add listener to activity so activity can callback when dialog box is closed
        LocationPermissionActivity.permissionListener = this;
        // The listener sits in a static field of the activity, so the most recent caller receives
        // the answer.
        if (activityContext instanceof Activity) {
            activityContext.startActivity(locActivityIntent);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            locActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityContext.startActivity(locActivityIntent);
        }
    }

    /**
     * Permission dialog was closed; gets the location if granted, otherwise returns a null location
     */
    @Override
    public void locPermissionGranted(boolean didUserAgree) {
        // Stored so the delayed runnable reads the answer.
        permissionGranted = didUserAgree;
        //Get by Google Play API is user said yes. Otherwise send current location can be null.
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper. The runnable runs 100 ms later and
        // either continues with the shared client or reports null if permission was refused.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (permissionGranted) {
                    if (apiClient != null && apiClient.isConnected()) {
                        checkCacheLocation();
                    } else {
                        connectGoogleClient();
                    }
                } else {
                    currentLocation = null;
                    sendLocCompletionStatus();
                }
            }
        }, 100);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Continues only when coarse location permission is held; otherwise nothing is reported
        // here, and the running timer ends the lookup with the current value.
        if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            checkCacheLocation();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended or failed connection ends the lookup at once with a null location.
        currentLocation = null;
        sendLocCompletionStatus();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        currentLocation = null;
        sendLocCompletionStatus();
    }

    @Override
    public void onLocationChanged(Location location) {

        // The first fix is kept: updates are removed so later fixes do not replace the location
        // being reported.
        currentLocation = location;
        //to remove handler of location
        apiClient.execute(new RemoveLocationUpdatesCall(apiClient, this));
        if (timer != null) {
            timer.cancel();
            // cancel alone would not report, so onFinish is called directly to send the
            // completion, which also clears the timer. With no timer running, nothing is reported
            // from here.
            timer.onFinish();
        }
    }

    /**
     * Method to connect Google PLay Location Services API Client
     */
    private void connectGoogleClient() {
        // start the timer, then connect the client or use the cached location when already connected
        startLocationTimer();
        //initialize Google Play services once
        if (apiClient == null || !apiClient.isConnected()) {
            // Builds a new client for the location API and one additional API, with this object as
            // the only connection and failure listener, and with no scopes or account.
            Context context = activityContext;
            Set requiredScopes = new HashSet<>();
            Set allRequestedScopes = new HashSet<>();
            ArrayMap viewSettings = new ArrayMap<>();
            Map apis = new ArrayMap<>();
            ApiAvailability availability = ApiAvailability.INSTANCE;
            Api.ClientBuilder<SignInClient, SignInOptions> signInClientBuilder = SignIn.CLIENT_BUILDER;
            ArrayList<ApiClient.ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
            ArrayList<ApiClient.OnConnectionFailedListener> failedListeners = new ArrayList<>();
            Looper mainLooper = context.getMainLooper();
            String packageName = context.getPackageName();
            String contextClassName = context.getClass().getName();
            Preconditions.checkNotNull(this, "Must provide a connected listener");
            connectionCallbacks.add(this);
            Preconditions.checkNotNull(this, "Must provide a connection failed listener");
            failedListeners.add(this);
            Api locationApi = LocationServices.API;
            Preconditions.checkNotNull(locationApi, "Api must not be null");
            apis.put(locationApi, null);
            Preconditions.checkNotNull(locationApi.clientBuilder, "Base client builder must not be null");
            // Both scope lists stay empty, so requiredScopes equals allRequestedScopes when the
            // sign-in scope check below runs.
            List locationScopes = Collections.emptyList();
            allRequestedScopes.addAll(locationScopes);
            requiredScopes.addAll(locationScopes);
            Api additionalApi = AdditionalServices.API;
            Preconditions.checkNotNull(additionalApi, "Api must not be null");
            apis.put(additionalApi, null);
            Preconditions.checkNotNull(additionalApi.clientBuilder, "Base client builder must not be null");
            List additionalScopes = Collections.emptyList();
            allRequestedScopes.addAll(additionalScopes);
            requiredScopes.addAll(additionalScopes);
            Preconditions.checkArgument(!apis.isEmpty(), "must call addApi() to add at least one API");
            // Falls back to the default sign-in options when no sign-in API is registered.
            SignInOptions signInOptions = apis.containsKey(SignIn.API)
                    ? (SignInOptions) apis.get(SignIn.API)
                    : SignInOptions.DEFAULT;
            ClientSettings clientSettings = new ClientSettings(null, requiredScopes, viewSettings, 0, null,
                    packageName, contextClassName, signInOptions);
            Map optionalApiSettings = clientSettings.optionalApiSettings;
            ArrayMap apiFlags = new ArrayMap<>();
            ArrayMap clients = new ArrayMap<>();
            ArrayList<ClientCallbacks> clientCallbacks = new ArrayList<>();
            Iterator iterator = apis.keySet().iterator();
            Api signInApi = null;
            // build a client for each api; only one of them may provide sign-in
            while (iterator.hasNext()) {
                Api api = (Api) iterator.next();
                Object apiOptions = apis.get(api);
                // An API is optional only when the client settings list it in optionalApiSettings;
                // that flag goes into both apiFlags and its callbacks.
                boolean isOptional = optionalApiSettings.get(api) != null;
                apiFlags.put(api, isOptional);
                ClientCallbacks callbacks = new ClientCallbacks(api, isOptional);
                clientCallbacks.add(callbacks);
                Api.ClientBuilder builder = api.clientBuilder;
                Preconditions.requireNonNull(builder);
                Api.Client client = builder.buildClient(context, mainLooper, clientSettings, apiOptions, callbacks, callbacks);
                clients.put(api.clientKey, client);
                // At most one client may provide sign-in; a second one throws
                // IllegalStateException naming both APIs.
                if (client.providesSignIn()) {
                    if (signInApi != null) {
                        throw new IllegalStateException(api.name + " cannot be used with " + signInApi.name);
                    }
                    signInApi = api;
                }
            }
            if (signInApi != null) {
                if (!requiredScopes.equals(allRequestedScopes)) {
                    throw new IllegalStateException(String.format(
                            "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                            signInApi.name));
                }
            }
            // The sign-in mode is derived from the clients just built.
            int signInMode = ApiClientImpl.selectSignInMode(clients.values(), true);
            ReentrantLock lock = new ReentrantLock();
            ApiClientImpl newClient = new ApiClientImpl(context, lock, mainLooper, clientSettings, availability,
                    signInClientBuilder, apiFlags, connectionCallbacks, failedListeners, clients, -1, signInMode,
                    clientCallbacks);
            // ALL_CLIENTS is a shared registry, so additions are synchronized on it.
            synchronized (ApiClient.ALL_CLIENTS) {
                ApiClient.ALL_CLIENTS.add(newClient);
            }
            // Replaces the static client for every instance.
            apiClient = newClient;
        }
        // An unconnected client continues the lookup through onConnected, onConnectionSuspended or
        // onConnectionFailed, where this object is registered; an already connected one goes
        // straight to the cached location.
        if (!apiClient.isConnected()) {
            apiClient.connect();
        } else {
            checkCacheLocation();
        }
    }

    /**
     * Reads the last known location and reports it if fresh, otherwise requests new updates. Any
     * exception from the read, including a missing permission, counts as no cached location.
     */
    private void checkCacheLocation() {
        // Has no effect while a timer is already running, so a two-second window started earlier
        // is kept.
        startLocationTimer();
        try {
            FusedLocationProviderApi fusedLocProviderApi = LocationServices.FUSED_LOCATION_API;
            currentLocation = fusedLocProviderApi.getLastLocation(apiClient);
        } catch (SecurityException ex) {
            currentLocation = null;

        } catch (Exception ex) {
            currentLocation = null;
        }
        if (!checkIfLocIsGood()) {
            getNewLocation();
        } else {
            //If not expired return last know location and complete tracking
            sendLocCompletionStatus();
        }
    }

    /**
     * The location is old if it is three hours old or more, or its accuracy is worse than 20 miles.
     * An old location is cleared.
     */
    private boolean checkIfOldLocation() {
        Date currentDt = new Date();
        long currentMillie = currentDt.getTime();
        // Three hours is 3 × 60 × 60 × 1000 = 10,800,000 ms. Accuracy is in meters, so dividing by
        // 1609.344 gives miles; e.g. 40,000 m is about 24.9 miles and fails the 20-mile limit.
        long threeHrsInMillie = Long.valueOf(3) * 60 * 60 * 1000;
        if (((currentMillie - currentLocation.getTime()) < threeHrsInMillie)
                && (currentLocation.getAccuracy() / 1609.344 <= 20.0)) {
            return false;
        }
        // Clearing here means a true result always leaves currentLocation null.
        currentLocation = null;
        return true;
    }

    private boolean checkIfLocIsGood() {

        // Order matters: checkIfOldLocation reads currentLocation, so it runs only after the null
        // check passes.
        if ((currentLocation != null) && (!checkIfOldLocation())) {
            return true;
        } else {
            return false;
        }
    }

    private void getNewLocation() {
        // Cleared so a timer finishing before any fix reports null rather than the old value.
        currentLocation = null;
        if (locationRequest == null) {
            createLocationRequest();
        }
        try {
            // location updates are delivered on the calling thread's looper
            Preconditions.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
            // Results arrive in onLocationChanged, which stops updates after the first fix.
            apiClient.execute(new RequestLocationUpdatesCall(apiClient, locationRequest, this));
        } catch (SecurityException ex) {
            currentLocation = null;
            sendLocCompletionStatus();

        } catch (Exception ex) {
            currentLocation = null;
            sendLocCompletionStatus();
        }
    }

    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Updates every 5000 ms and no faster than every 2000 ms, while the timer allows the whole
        // lookup only 2000 ms.
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(2000);
        locationRequest.setPriority(104);
    }

    /**
     * Reads the system location mode: any mode except off counts as enabled, and a missing setting
     * counts as disabled.
     */
    private boolean isLocationEnabledOnDevice() {

        try {
            int locationMode = Settings.Secure.getInt(activityContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Entry point for one lookup. It clears locationStatusSent, then checks in turn that the
     * services are available, the device location setting is on and coarse permission is held.
     * Each failed check, and any exception, reports null at once. A held permission goes to the
     * shared client, and a missing one opens the permission activity unless the stored preference
     * says not to ask.
     */
    public void retrieveGeoLocation(Context context) {
        try {
            locationStatusSent = false;
            // Any non-zero availability result ends the lookup with a null location.
            if (ApiAvailability.INSTANCE.isServicesAvailable(context, PlayServicesUtil.VERSION_CODE) != 0) {
                currentLocation = null;
                sendLocCompletionStatus();
                return;
            } else {
                if (isLocationEnabledOnDevice()) {
                    if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (apiClient != null && apiClient.isConnected()) {
                            checkCacheLocation();
                        } else {
                            connectGoogleClient();
                        }
                    } else {
                        // The stored flag defaults to true, so the activity is launched unless
                        // storeLocReqPermissionStatus saved false.
                        boolean shouldAskPermission = getLocReqPermissionStatus(activityContext);
                        if (shouldAskPermission) {
                            try {
                                startPermissionRequestActivity();
                            } catch (Exception e1) {
                                // A failed launch is logged and ends the lookup with a null
                                // location.
                                String msg = "Exception while starting permission activity: " + e1.getMessage();
                                CPLog.i(LOC_TAG, msg);
                                currentLocation = null;
                                sendLocCompletionStatus();
                            }
                        } else {
                            currentLocation = null;
                            sendLocCompletionStatus();
                        }
                    }
                } else {
                    currentLocation = null;
                    sendLocCompletionStatus();
                }

            }
        } catch (Exception e) {
            currentLocation = null;
            sendLocCompletionStatus();
        }
    }

    /**
     * Tracking interface to fire response and should be initialized by calling class
     */
    public interface ILocationTrackingInterface {
        /**
         * Receives the location found, or null when none was available, permission was refused or
         * a step failed.
         */
        void locTrackingCompleted(Location location);
    }

}
