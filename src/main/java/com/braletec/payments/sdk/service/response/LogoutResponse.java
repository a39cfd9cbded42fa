package com.braletec.payments.sdk.service.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response object containing all URIs to be called in order to logout
 */
public class LogoutResponse extends ChasePayResponse implements Serializable {

    public ArrayList<String> logoffURIs;

}
