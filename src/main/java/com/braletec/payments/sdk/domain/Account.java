/*
 * Concrete account type with no fields or behavior of its own. Each constructor passes its
 * arguments straight to the BaseAccount constructor of the same shape, so field handling, defaults
 * and the Context-based getters all come from BaseAccount.
 */
package com.braletec.payments.sdk.domain;

public class Account extends BaseAccount {

  public Account() {
    super();
  }

  public Account(String productName, boolean isEligible, boolean isDefault) {
    super(productName, isEligible, isDefault);
  }

  public Account(String id, String productName, boolean isEligible, boolean isDefault) {
    super(id, productName, isEligible, isDefault);
  }

  public Account(String id, String accountType, String mask, boolean isDefualt, boolean isEligible, String status,
      String productName, String ineligibilityReason, String cardImageURL, String guid, boolean isCMAPending,
      String cardForegroundDisplayColor) {
    super(id, accountType, mask, isDefualt, isEligible, status, productName, ineligibilityReason, cardImageURL, guid, isCMAPending,
        cardForegroundDisplayColor);

  }
}
