package com.braletec.payments.sdk.service.request;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * All Requests are created with this base class. This ensures that CSRF Token is added to all requests
 */
public class ChasePayRequest extends StringRequest {

  private static final String ANTI_CSRF_TOKEN_KEY = "AntiCsrfToken";
  private static final String ACCEPT_LANG = "Accept-Language";
  private static final String HONOR_LANG = "Honor-Language";
  public CookieManager cookieManager;
  public String preferredLanguage;

  public String channelId;
  public HashMap<String, String> mParams;
  public HashMap<String, String> requestHeaderParams;
  public HashMap<String, String> responseHeaderParams;

  public ChasePayRequest(int method, String url, CookieManager cookieManager, String channelId, Response.Listener<String> listener, Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.channelId = channelId;
    this.cookieManager = cookieManager;
  }

  private String getTokenValueFromCookieStore() {
    CookieStore cookieStore = cookieManager.getCookieStore();
    List<HttpCookie> cookies = cookieStore.getCookies();
    for (HttpCookie cookie : cookies) {
      if (cookie.getName().equals("authcsrftoken")) {
        return cookie.getValue();
      }
    }
    // no CSRF cookie present: fall back to a fixed placeholder token
    return ANTI_CSRF_TOKEN_KEY;
  }

  /**
   * return headers that were in the network response
   *
   * @return headers that were in the network response
   */
  public HashMap<String, String> getResponseHeaderParams() {
    if (responseHeaderParams == null) {
      responseHeaderParams = new HashMap<String, String>();
    }
    return responseHeaderParams;
  }

  @Override
  public Response<String> parseNetworkResponse(NetworkResponse response) {
    responseHeaderParams =
        new HashMap<String, String>(response.headers);
    return super.parseNetworkResponse(response);
  }

  /**
   * Sets headers that should be added to the request
   *
   * @param headers headers to be added
   */
  public void setHeaders(HashMap<String, String> headers) {
    this.requestHeaderParams = headers;
  }

  /**
   * Sets parameters that should be added to the request
   *
   * @param params parameters to be added
   */
  public void setParams(HashMap<String, String> params) {
    this.mParams = params;
  }

  /**
   * Sets preferredLanguage
   *
   * @param preferredLanguage language to be set
   */
  public void setPreferredLanguage(String preferredLanguage) {
    this.preferredLanguage = preferredLanguage;
  }

  @Override
  public HashMap<String, String> getHeaders() throws AuthFailureError {
    if (requestHeaderParams == null) {
      requestHeaderParams = new HashMap<String, String>();
      boolean isHonorLangEnabled = !this.preferredLanguage.equals("en");
      if (isHonorLangEnabled) {
        requestHeaderParams.put(ACCEPT_LANG, this.preferredLanguage + ", en-us;q=0.8, en;q=0.7");
      } else {
        requestHeaderParams.put(ACCEPT_LANG, "en-us");
      }
      requestHeaderParams.put(HONOR_LANG, Boolean.toString(isHonorLangEnabled));
      requestHeaderParams.put("x-jpmc-csrf-token", getTokenValueFromCookieStore());
    }
    return requestHeaderParams;
  }

  @Override
  public HashMap<String, String> getParams() throws AuthFailureError {
    if (mParams == null) {
      mParams = new HashMap<String, String>();
    }
    return mParams;
  }
}
