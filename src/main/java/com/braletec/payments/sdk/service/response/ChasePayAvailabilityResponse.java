/*
 * Holds a service-availability result: a message and a kill-switch flag, alongside the error list
 * inherited from the base response.
 */
package com.braletec.payments.sdk.service.response;

/**
 * Response object containing service availability information.
 */
public class ChasePayAvailabilityResponse extends ChasePayResponse {

	public String message;
	public boolean isKillSwitchEnabled;
	
	public String getMessage(){
		return message;
	}
	
	public boolean isKillSwitchEnabled(){
		return isKillSwitchEnabled;
	}
		
}
