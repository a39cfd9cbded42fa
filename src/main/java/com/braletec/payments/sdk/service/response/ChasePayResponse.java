/*
 * Serializable base for the response objects, holding an optional error list that every subclass
 * inherits.
 */
package com.braletec.payments.sdk.service.response;

import com.braletec.payments.sdk.domain.Error;

import java.io.Serializable;
import java.util.ArrayList;

public class ChasePayResponse implements Serializable {

	public ArrayList<Error> errors;

	public ArrayList<Error> getErrors() {
		return errors;
	}

	/**
	 * True only when the list is non-null and holds at least one entry; null and empty both mean
	 * no errors.
	 */
	public boolean hasErrors() {
		return getErrors() != null && !getErrors().isEmpty();
	}
	
	public void setErrors(ArrayList<Error> errors) {
		this.errors = errors;
	}
		
}
