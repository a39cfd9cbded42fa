/*
 * Mutable holder for one service call's URL, request text and response text; the constructor takes
 * them in url, request, response order, and any field can be reset later or left null.
 */
package com.braletec.payments.sdk.service;

public class ServiceCallDetails {

  public String request;

  public String response;

  public String url;

  public ServiceCallDetails(String url, String request, String response) {
    this.request = request;
    this.response = response;
    this.url = url;
  }

  public String getRequest() {
    return request;
  }

  public String getResponse() {
    return response;
  }

  public String getUrl() {
    return url;
  }

  public void setRequest(String request) {
    this.request = request;
  }

  public void setResponse(String response) {
    this.response = response;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
