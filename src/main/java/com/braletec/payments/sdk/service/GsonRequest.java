/*
 * Volley request that posts a Serializable body as JSON and turns the reply into an object of
 * responseType with Gson. parseNetworkResponse produces the parsed result, and deliverResponse
 * hands it to the listener given at construction.
 */
package com.braletec.payments.sdk.service;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

@Instrumented
public class GsonRequest<T> extends JsonRequest<T> {
  public final Gson gson = new Gson();
  public final Class<T> responseType;
  public final Response.Listener<T> listener;

  /**
   * Make a POST request with a JSON body and return a parsed object from JSON.
   *
   * @param url          URL of the request to make
   * @param responseType Relevant class object, for Gson's reflection
   * @param errorListener Error listener
   */
  public GsonRequest(
      String url, Class<T> responseType, Serializable body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
    // A null body sends no request body; otherwise the body is serialized with a fresh Gson rather
    // than the gson field.
    super(Method.POST, url, body == null ? null : GsonInstrumentation.toJson(new Gson(), body), listener, errorListener);
    this.responseType = responseType;
    this.listener = listener;

  }

  @Override
  public void deliverResponse(T response) {
    listener.onResponse(response);
  }

  @Override
  public Response<T> parseNetworkResponse(NetworkResponse response) {
    try {
      String json = new String(
          response.data, HttpHeaderParser.parseCharset(response.headers));
      CPLog.d(this.getClass().getName(), "Raw response data before parse attempt: %s", json);
      return Response.success(GsonInstrumentation.fromJson(gson, json, responseType),
          HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException e) {
      return Response.error(new ParseError(e));
    } catch (JsonSyntaxException e) {
      return Response.error(new ParseError(e));
    }
  }

  @Override
  public String getBodyContentType() {
    return "application/json";
  }
}
