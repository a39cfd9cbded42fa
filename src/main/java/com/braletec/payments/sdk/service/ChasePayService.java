/*
 * Sends POST service calls through a shared request queue and reports each result to a
 * ResponseCallBack or each failure to a ServiceErrorCallBack. getInstance must run first: it
 * builds the singleton, whose constructor creates requestQueue and restarts its dispatcher
 * threads, and it sets the static cookieManager and appContext that the other methods read. Each
 * make*ServiceCall method resolves its URL through getServiceUrl, builds parameters through
 * utility and hands off to sendRequest. sendRequest checks connectivity and device lock, wraps the
 * callbacks, records the request in currentRequest and queues it.
 */
package com.braletec.payments.sdk.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.braletec.payments.sdk.FlavorSpecificExtensions;
import com.braletec.payments.sdk.RequestConfiguration;
import com.braletec.payments.sdk.service.request.ChasePayRequest;
import com.braletec.payments.sdk.service.response.ChasePayResponse;
import com.braletec.payments.sdk.util.ChasePayException;
import com.braletec.payments.sdk.util.ChasePayProperties;
import com.braletec.payments.sdk.util.ChasePayUtility;
import com.braletec.payments.sdk.util.DeviceInfo;
import com.braletec.payments.sdk.util.SecureStorage;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.net.ssl.SSLSocketFactory;

import repack.com.android.volley.Request;

import unnamed.c25;
import unnamed.e25;
import unnamed.ed1;
import unnamed.f25;
import unnamed.g25;
import unnamed.k25;
import unnamed.l25;
import unnamed.l6;
import unnamed.m25;
import unnamed.n25;
import unnamed.od1;
import unnamed.p25;
import unnamed.r25;
import unnamed.s25;
import unnamed.v15;
import unnamed.w15;
import unnamed.z15;

/**
 * This class will be responsible to communicate to external services.
 */

public class ChasePayService {

  /**
   * Volatile so the double-checked locking in getInstance never lets another thread see a partly
   * constructed service.
   */
  public static volatile ChasePayService instance;

  /**
   * Reset by every getInstance call to the process-wide default CookieHandler; if a default is
   * already set it must be a CookieManager, or the cast throws ClassCastException.
   */
  public static CookieManager cookieManager;

  /**
   * Static but assigned by the public constructor, so building another ChasePayService replaces
   * the queue and imageLoader for every caller.
   */
  public static f25 requestQueue;

  public static String bundleId;

  public static s25 imageLoader;

  public static ChasePayUtility utility;

  public static Context appContext;

  /**
   * Overwritten by each sendRequest; response logging reads it when a reply arrives, so with
   * overlapping calls it shows the latest request built.
   */
  public ChasePayRequest currentRequest;

  /**
   * Falls back to "MPD" when no configuration or no channel id is given; it is passed to the
   * parameter builders and to each ChasePayRequest.
   */
  public static String channelId;

  public static String getBundleId() {
    return bundleId;
  }

  /**
   * Lazy singleton. The null check is repeated inside the lock, so threads arriving together
   * build only one instance. Later calls with a config only refresh
   * bundleId and channelId; the socket factory and image cache from the first call stay in effect.
   */
  public static ChasePayService getInstance(Context context, RequestConfiguration config) {
    if (instance == null) {
      synchronized (ChasePayService.class) {
        if (instance == null) {
        utility = new ChasePayUtility(context, null);
        if (config == null) {
          // 2 * 1024 * 1024 = 2,097,152, the size given to the bitmap cache when none is
          // configured.
          int defaultCacheSize = 2 * 1024 * 1024;
          instance = new ChasePayService(context.getApplicationContext(), null, new l6<String, Bitmap>(defaultCacheSize));
          channelId = "MPD";
        } else {
          bundleId = config.getBundleId();
          l6<String, Bitmap> cache = config.getImageCache();
          if (cache == null) {
            int defaultCacheSize = 2 * 1024 * 1024;
            cache = new l6<String, Bitmap>(defaultCacheSize);
          }
          channelId = config.getChannelId() == null ? "MPD" : config.getChannelId();
          instance = new ChasePayService(context.getApplicationContext(), config.getSocketFactory(), cache);

        }
        }
      }
    } else {
      if (config != null) {
        bundleId = config.getBundleId();
        channelId = config.getChannelId() == null ? "MPD" : config.getChannelId();
      }
    }

    // Runs on every call, so cookieManager always tracks the current default handler; on first use
    // an accept-all manager with the default in-memory store is installed.
    if (CookieHandler.getDefault() == null) {
      cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
      CookieHandler.setDefault(cookieManager);
    } else {
      cookieManager = (CookieManager) CookieHandler.getDefault();
    }

    // Refreshed on each call; the application context is stored rather than the caller's, so this
    // static field does not hold on to an Activity.
    appContext = context.getApplicationContext();
    return instance;
  }

  /**
   * Reads the stored CURRENT_ENVIRONMENT and reloads both properties files on every call. With
   * environment QA, label gwo and url pay, the base comes from key environment.QA.gwo and the path
   * from environment.URL.pay, joined with no separator. A null url adds nothing, and a missing key
   * becomes the text null inside the URL.
   */
  public static String getServiceUrl(String url, String urlLabel) {

    String urlLabelConfig = String.format("environment.%s.%s", SecureStorage.getInstance(appContext)
            .retrieve("CURRENT_ENVIRONMENT"),
        urlLabel);
    String env = new ChasePayProperties(appContext, "chase_pay_env_config.properties").getProperties()
        .getProperty(urlLabelConfig);
    String urlConfig = url != null ? "environment.URL." + url : "";
    if (url != null) {
      urlConfig = new ChasePayProperties(appContext, "chase_pay_url_config.properties").getProperties()
          .getProperty(urlConfig);
    }
    String serviceUrl = env + urlConfig;
    CPLog.logUrl("ChasePayService", serviceUrl);
    return serviceUrl;
  }

  public static ChasePayRequest getCurrentRequest(ChasePayService mService) {
    return mService.currentRequest;
  }

  /**
   * The disk cache gets 2,097,152 bytes under the volleyCache folder of the app cache directory; a
   * given socket factory goes into the HTTP stack, otherwise r25 is built with no arguments.
   */
  public ChasePayService(Context context, SSLSocketFactory mSslSocketFactory, l6<String, Bitmap> cache) {
    int DEFAULT_DISK_USAGE_BYTES = 2 * 1024 * 1024;
    File DEFAULT_CACHE_DIR = new File(context.getCacheDir(), "volleyCache");
    n25 stack;
    if (mSslSocketFactory == null) {
      stack = new n25(new r25());
    } else {
      stack = new n25(new r25(null, mSslSocketFactory));
    }
    requestQueue = new f25(new p25(DEFAULT_CACHE_DIR, DEFAULT_DISK_USAGE_BYTES), stack);
    // Stop any running dispatchers, then start the cache dispatcher and the network dispatchers
    v15 cacheDispatcher = requestQueue.j;
    if (cacheDispatcher != null) {
      cacheDispatcher.e = true;
      cacheDispatcher.interrupt();
    }
    for (int i = 0; i < requestQueue.i.length; i++) {
      z15 networkDispatcher = requestQueue.i[i];
      if (networkDispatcher != null) {
        networkDispatcher.e = true;
        networkDispatcher.interrupt();
      }
    }
    // One cache thread plus one network thread per slot of requestQueue.i, all sharing
    // requestQueue.e, f and h, so the array length fixes how many network threads start.
    requestQueue.j = new v15(requestQueue.d, requestQueue.e, requestQueue.f, requestQueue.h);
    requestQueue.j.start();
    for (int i = 0; i < requestQueue.i.length; i++) {
      z15 networkDispatcher = new z15(requestQueue.e, requestQueue.g, requestQueue.f, requestQueue.h);
      requestQueue.i[i] = networkDispatcher;
      networkDispatcher.start();
    }
    // Bitmap reads and writes by URL go to the cache chosen in getInstance, either the configured
    // one or the 2,097,152 default.
    imageLoader = new s25(requestQueue, new s25.a() {
      private final l6<String, Bitmap> bitmapCache = cache;

      @Override
      public Bitmap getBitmap(String url) {
        return bitmapCache.a(url);
      }

      @Override
      public void putBitmap(String url, Bitmap bitmap) {
        bitmapCache.b(url, bitmap);
      }
    });
  }

  /**
   * Acts only when tag is CHECKOUT_CANCEL, and then passes a filter that accepts every request, so
   * all queued requests are targeted, not only tagged ones; any other tag does nothing, and a null
   * tag throws NullPointerException.
   */
  public void cancelAllRequests(String tag) {
    if (tag.equals("CHECKOUT_CANCEL")) {
      requestQueue.a(new f25.a() {
        @Override
        public boolean apply(Request<?> request) {
          return true;
        }
      });
    }
  }

  public void makeAuthPostServiceCall(String url, HashMap<String, String> header, HashMap<String, String> headers,
      HashMap<String, String> postParams, String urlLabel, ResponseCallBack callBack,
      ServiceErrorCallBack errorCallback) {

    // Before the auth call, each stored cookie whose domain contains payments.example is removed
    // under every URI in the store, so the request goes out without those cookies.
    CookieStore cookieStore = cookieManager.getCookieStore();
    List<HttpCookie> cookies = cookieStore.getCookies();
    List<URI> uris = cookieStore.getURIs();
    for (HttpCookie cookie : cookies) {
      if (cookie.getDomain().contains("payments.example")) {
        for (URI uri : uris) {
          cookieStore.remove(uri, cookie);
        }
      }
    }

    // No responseType and no cancelId: the callback receives the raw response string, no earlier
    // request is cancelled, and unlike the gwo calls the session timer is not extended.
    sendRequest(
        getServiceUrl(url, "auth"),
        null,
        Request.Method.POST,
        utility.getAuthParameters(appContext, header, postParams, urlLabel, channelId),
        headers,
        callBack,
        errorCallback,
        null);

  }

  public void makeGetNonceServiceCall(String urlLabel, HashMap<String, String> header, HashMap<String, String> headers,
      String postParams, ResponseCallBack callBack, ServiceErrorCallBack errorCallback) {

    // The header map is not sent as headers: the three-argument getServiceUrl appends it to the
    // URL as an encoded query string, while postParams goes to the parameter builder.
    sendRequest(
        getServiceUrl(urlLabel, "auth", header),
        null,
        Request.Method.POST,
        utility.getAuthParameters(appContext, null, null, postParams, channelId),
        headers,
        callBack,
        errorCallback,
        null);
  }

  public void makeGwoMobPostServiceCall(final String urlLabel, final Class<? extends ChasePayResponse> responseType,
      HashMap<String, String> header, HashMap<String, String> headers,
      ResponseCallBack callBack, ServiceErrorCallBack errorCallback, String cancelId) {
    // The resolved URL is also passed to getStandardParameters, so the parameter builder and the
    // request use the same address.
    String url = getServiceUrl(urlLabel, "gwo_mob");
    sendRequest(
        url,
        responseType,
        Request.Method.POST,
        utility.getStandardParameters(header, url, channelId),
        headers,
        callBack,
        errorCallback,
        cancelId);
    // Runs right after sendRequest returns, even when sendRequest reported no network or a locked
    // device and queued nothing.
    FlavorSpecificExtensions.extendSessionTimer(appContext);

  }

  public void makeGwoPostServiceCall(final String urlLabel, final Class<? extends ChasePayResponse> responseType,
      HashMap<String, String> header, HashMap<String, String> headers, ResponseCallBack callBack,
      ServiceErrorCallBack errorCallback, String cancelId) {
    // Same flow as the gwo_mob call; only the gwo label used to pick the base URL differs.
    String url = getServiceUrl(urlLabel, "gwo");
    sendRequest(
        url,
        responseType,
        Request.Method.POST,
        utility.getStandardParameters(header, url, channelId),
        headers,
        callBack,
        errorCallback,
        cancelId);
    FlavorSpecificExtensions.extendSessionTimer(appContext);

  }

  private void sendRequest(final String serviceUrl, final Class responseType, final int method, HashMap<String, String> params,
      HashMap<String, String> headers, final ResponseCallBack callBack,
      final ServiceErrorCallBack errorCallback, final String cancelId) {

    // Fails at once on the calling thread: nothing is built or queued, and currentRequest keeps
    // its previous value.
    if (!isNetworkAvailable()) {
      errorCallback.onServiceErrorListener(new ChasePayException(
          "No Internet Connection Error"));
      return;
    }

    // Runs before the new request gets cancelId as its tag further down, so this call cannot reach
    // the request about to be built.
    if (cancelId != null) {
      requestQueue.a(new e25(requestQueue, cancelId));
    }

    g25.b listener = new g25.b<String>() {
      @Override
      public void onResponse(String response) {
        parseResponse(response);
      }

      public void parseResponse(String response) {
        // use gson to convert json to ChasePayResponse
        CPLog.logServiceResponse("ChasePayService", response, ChasePayService.getCurrentRequest(ChasePayService.this));
        // A null responseType, as in the auth and nonce calls, passes the raw JSON string through
        // unparsed.
        if (responseType == null) {
          callBack.onResponseListener(response);
          return;
        }
        try {
          Object chasePayresponse = GsonInstrumentation.fromJson(new ed1(), response, responseType);

          callBack.onResponseListener(chasePayresponse);
        } catch (od1 error) {
          errorCallback.onServiceErrorListener(new ChasePayException(error.getMessage()));
        }
      }
    };

    g25.a errorListener = new g25.a() {

      @Override
      public void onErrorResponse(l25 error) {
        // The error's type selects one of three messages, and the original error is kept as the
        // cause.
        if (error instanceof c25) {
          errorCallback.onServiceErrorListener(new ChasePayException(
              "No Network Connection Error", error));
        } else if (error instanceof k25) {
          errorCallback.onServiceErrorListener(new ChasePayException(
              "Connection Timeout Error", error));
        } else {
          errorCallback.onServiceErrorListener(new ChasePayException(
              "Error on service call response", error));
        }
      }
    };

    currentRequest = new ChasePayRequest(1, serviceUrl, cookieManager, channelId, listener, errorListener);

    if (params != null && !params.isEmpty())
      currentRequest.setParams(params);

    if (headers != null && !headers.isEmpty())
      currentRequest.setHeaders(headers);

    currentRequest.setPreferredLanguage(ChasePayUtility.loadLanguagePreference(appContext));

    CPLog.logServiceRequest("ChasePayService", currentRequest);
    int socketTimeout = 20000;
    w15 policy = new w15(socketTimeout, 0, 1f);
    currentRequest.setRetryPolicy(policy);
    // With caching off, shouldCache() below is false, so the request goes straight to
    // requestQueue.e and the cache-key branch is not taken.
    currentRequest.setShouldCache(false);
    // While the device is locked the request is built but never queued, and the error callback
    // fires.
    if (!DeviceInfo.isDeviceLocked(appContext)) {
      if (params != null && params.get("paymentMode") != null) {
        String mode = params.get("paymentMode");
      }
      // The tag holds the same cancelId that a later sendRequest passes to the cancel step at its
      // start.
      if (cancelId != null) {
        currentRequest.setTag(cancelId);
      }

      // Add the request to the queue
      Request request = currentRequest;
      // The request is recorded in requestQueue.c under a lock on it, and its sequence number
      // comes from incrementing requestQueue.a, so the numbers rise by one per queued request
      // across all callers.
      request.setRequestQueue(requestQueue);
      synchronized (requestQueue.c) {
        requestQueue.c.add(request);
      }
      request.setSequence(requestQueue.a.incrementAndGet());
      request.addMarker("add-to-queue");
      if (!request.shouldCache()) {
        requestQueue.e.add(request);
      } else {
        synchronized (requestQueue.b) {
          String cacheKey = request.getCacheKey();
          // For a shared cache key, the first request records the key with a null entry and goes
          // to requestQueue.d; later ones, while the key is present, are appended to a list stored
          // under it.
          if (requestQueue.b.containsKey(cacheKey)) {
            Queue stagedRequests = (Queue) requestQueue.b.get(cacheKey);
            if (stagedRequests == null) {
              stagedRequests = new LinkedList<>();
            }
            stagedRequests.add(request);
            requestQueue.b.put(cacheKey, stagedRequests);
            if (m25.a) {
              m25.a("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
          } else {
            requestQueue.b.put(cacheKey, null);
            requestQueue.d.add(request);
          }
        }
      }
    } else {
      errorCallback.onServiceErrorListener(new ChasePayException("Device Locked Error"));
    }
  }

  /**
   * A network that is still connecting counts as available, so a request can still fail later
   * through the error listener.
   */
  private boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager)
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    return (networkInfo != null && networkInfo.isConnectedOrConnecting());
  }

  /**
   * Appends the parameters as a query string, each name and value URL-encoded as UTF-8; the first
   * pair gets ? and the rest &, in HashMap iteration order. Example: {a=x y} yields base?a=x+y. A
   * null map leaves the URL unchanged, and a null value makes URLEncoder throw
   * NullPointerException.
   */
  public String getServiceUrl(String url, String urlLabel, HashMap<String, String> parameters) {
    String finalUrl = getServiceUrl(url, urlLabel);
    String params = "";
    if (parameters != null) {
      for (Map.Entry<String, String> entry : parameters.entrySet()) {
        String name = entry.getKey();
        String value = entry.getValue();
        try {
          name = URLEncoder.encode(name, "UTF-8");
          value = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException unSupportedEncodingException) {
          unSupportedEncodingException.getMessage();
        }
        if (params.length() == 0) {
          params += "?" + name +
              "=" + value;
        } else {
          params += "&" + name +
              "=" + value;
        }

      }

    }
    finalUrl += params;

    CPLog.logUrl("ChasePayService", finalUrl);
    return finalUrl;
  }

  /**
   * Receives a String when no responseType was given, otherwise the object Gson built.
   */
  public interface ResponseCallBack {
    void onResponseListener(Object response);
  }

  /**
   * Called either at once on the calling thread (no network, locked device) or later from the
   * request's listeners.
   */
  public interface ServiceErrorCallBack {
    void onServiceErrorListener(ChasePayException e);
  }
}
