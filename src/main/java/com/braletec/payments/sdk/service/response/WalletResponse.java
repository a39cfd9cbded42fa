/*
 * Holds saved wallet data from the service: payment accounts, shipping addresses, session and
 * transaction identifiers, and QR code values. Beside plain getters, two checks scan the account
 * list for a usable card.
 */
package com.braletec.payments.sdk.service.response;

import com.braletec.payments.sdk.domain.Account;
import com.braletec.payments.sdk.domain.ShippingData;

import java.util.List;

/**
 * Response object containing all relevant saved wallet data, like Cards, Shipping Accounts, digitalsessionId, QRCode, etc...
 */

public class WalletResponse extends ChasePayResponse{
	
	public List<Account> accountPreferences;
	public String digitalSessionId;
	public String transactionReferenceKey;
	public String qrCode;
	public String qrCodeDisplayType;
	public List<ShippingData> shippingAddressPreferences;

	public List<Account> getAccountPreferences(){
		return accountPreferences;
	}
	
	public String getDigitalSessionId(){
		return digitalSessionId;
	}

	public String getQrCode(){
		return qrCode;
	}

	public String getQrCodeDisplayType(){
		return qrCodeDisplayType;
	}
	
	public List<ShippingData> getShippingAddressPreferences(){
		return shippingAddressPreferences;
	}

	public String getTransactionReferenceKey() {
		return transactionReferenceKey;
	}

	/**
	 * Scans accounts in order and stops at the first eligible one; a null or empty list yields
	 * false.
	 */
	public boolean hasActiveCard(){
		if(accountPreferences != null){
			for(int i=0; i < accountPreferences.size(); i++){
				if(accountPreferences.get(i).isEligible()){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Needs a single account that is both default and eligible; an eligible card that is not
	 * default, alone, still yields false.
	 */
	public boolean hasActiveDefaultCard(){
		if(accountPreferences != null){
			for(int i=0; i < accountPreferences.size(); i++){
				if(accountPreferences.get(i).isDefault() && accountPreferences.get(i).isEligible()){
					return true;
				}
			}
		}
		return false;
	}
}
