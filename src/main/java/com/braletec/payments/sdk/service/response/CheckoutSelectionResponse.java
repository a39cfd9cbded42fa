package com.braletec.payments.sdk.service.response;

/**
 * Response object containing selected card/shipping account data.
 */

public class CheckoutSelectionResponse extends ChasePayResponse{
	
	public boolean isSelectionSaved;
	
	public CheckoutSelectionResponse(){
	}
	
	public boolean isSelectionSaved(){
		return isSelectionSaved;
	}
	
}
