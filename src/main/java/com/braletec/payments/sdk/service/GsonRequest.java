package com.braletec.payments.sdk.service;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import unnamed.b25;
import unnamed.d25;
import unnamed.ed1;
import unnamed.g25;
import unnamed.sd1;
import unnamed.t25;
import unnamed.xr4;

/**
 * Sends the body as JSON and parses the reply into responseType.
 */
@Instrumented
public class GsonRequest<T> extends t25<T> {
  public final ed1 gson = new ed1();
  public final Class<T> responseType;
  public final g25.b<T> listener;

  /**
   * Make a POST request with a JSON body and return a parsed object from JSON.
   *
   * @param url          URL of the request to make
   * @param responseType Relevant class object, for Gson's reflection
   * @param errorListener Error listener
   */
  public GsonRequest(
      String url, Class<T> responseType, Serializable body, g25.b<T> listener, g25.a errorListener) {
    // A null body sends no request body at all.
    super(Method.POST, url, body == null ? null : GsonInstrumentation.toJson(new ed1(), body), listener, errorListener);
    this.responseType = responseType;
    this.listener = listener;

  }

  @Override
  public void deliverResponse(T response) {
    listener.onResponse(response);
  }

  @Override
  public g25<T> parseNetworkResponse(b25 response) {
    try {
      // Decodes the bytes with the charset taken from the response headers.
      String json = new String(
          response.a, xr4.J(response.b));
      CPLog.d(this.getClass().getName(), "Raw response data before parse attempt: %s", json);
      g25<T> obj = new g25<>(GsonInstrumentation.fromJson(gson, json, responseType),
          xr4.I(response));
      return obj;
    } catch (UnsupportedEncodingException e) {
      g25<T> obj = new g25<>(new d25(e));

      return obj;
    } catch (sd1 e) {
      g25<T> obj = new g25<>(new d25(e));

      return obj;
    }
  }

  @Override
  public String getBodyContentType() {
    return "application/json";
  }
}
