/*
 * Serializable card account model that Account extends, holding identity (id, guid), display data
 * (name, mask, productName, card art URL, foreground color) and state flags. The wider a
 * constructor, the more fields it fills; fields a constructor skips keep Java defaults (null or
 * false). updateAccount overwrites display and state fields in place but keeps id, isCMAPending
 * and cardForegroundDisplayColor. Two getters need an Android Context: one builds the card art
 * address from the screen density, the other puts a localized name in place of a missing product
 * name.
 */
package com.braletec.payments.sdk.domain;

import android.content.Context;

import com.braletec.payments.sdk.R;
import com.braletec.payments.sdk.util.DeviceInfo;

import java.io.Serializable;

public class BaseAccount implements Serializable {

  public String id;
  /**
   * Filled from the accountType argument by the constructors and updateAccount, so it carries the
   * account type rather than a person's name.
   */
  public String name;
  public String mask;
  public boolean isDefault;
  public boolean isEligible;
  /**
   * Filled from the status argument by the constructors and updateAccount.
   */
  public String statusDescription;
  public String productName;
  public String ineligibilityReason;
  public String cardImageURL;
  public String guid;
  public boolean isCMAPending = false;
  public String cardForegroundDisplayColor;

  public BaseAccount() {

  }

  public String getBaseImageURL() {
    return cardImageURL;
  }

  public String getCardForegroundDisplayColor() {
    return cardForegroundDisplayColor;
  }

  /**
   * Joins cardImageURL, "image.android-regular-", the device density, ".png",
   * "/chasepay-mobile/card-art/", guid and ".png" in that order. With density D and guid G1 the
   * result ends in image.android-regular-D.png/chasepay-mobile/card-art/G1.png. getBaseImageURL
   * returns cardImageURL unchanged.
   */
  public String getCardImageURL(Context context) {
    return ((cardImageURL + "image.android-regular" + "-" + DeviceInfo.getDeviceDensity(context) + ".png")
        + "/chasepay-mobile/card-art/" + this.getGuid() + ".png");
  }

  public String getGuid() {
    return guid;
  }

  public String getId() {
    return id;
  }

  public String getIneligibilityReason() {
    return ineligibilityReason;
  }

  public boolean getIsCMAPending() {
    return isCMAPending;
  }

  public String getMask() {
    return mask;
  }

  public String getName() {
    return name;
  }

  /**
   * Replaces a missing name lazily: if productName is null, empty or UNKNOWN in any letter case,
   * the localized chasesdk_unknown_card_name string is written into the field and returned. Later
   * calls then skip the lookup unless setProductName changes the field, and a serialized copy
   * carries the localized text.
   */
  public String getProductName(Context context) {
    if (productName == null || productName.isEmpty() || productName.equalsIgnoreCase("UNKNOWN")) {
      productName = context.getResources().getString(R.string.chasesdk_unknown_card_name);
    }

    return productName;
  }

  public String getStatusDescription() {
    return statusDescription;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public boolean isEligible() {
    return isEligible;
  }

  public void setCardForegroundDisplayColor(String cardForegroundDisplayColor) {
    this.cardForegroundDisplayColor = cardForegroundDisplayColor;
  }

  public void setCardImageURL(String cardImageURL) {
    this.cardImageURL = cardImageURL;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIneligibilityReason(String ineligibilityReason) {
    this.ineligibilityReason = ineligibilityReason;
  }

  public void setIsCMAPending(boolean isCMAPending) {
    this.isCMAPending = isCMAPending;
  }

  public void setIsDefault(boolean isDefault) {
    this.isDefault = isDefault;
  }

  public void setIsEligible(boolean isEligible) {
    this.isEligible = isEligible;
  }

  public void setMask(String mask) {
    this.mask = mask;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setStatusDescription(String statusDescription) {
    this.statusDescription = statusDescription;
  }

  /**
   * Sets the same fields as the ten-argument constructor, except id, which stays as it was;
   * isCMAPending and cardForegroundDisplayColor are also left untouched.
   */
  public void updateAccount(String accountType, String mask, boolean isDefualt, boolean isEligible, String status,
      String productName, String ineligibilityReason, String cardImageURL, String guid) {
    this.name = accountType;
    this.mask = mask;
    this.statusDescription = status;
    this.productName = productName;
    this.isEligible = isEligible;
    this.isDefault = isDefualt;
    this.ineligibilityReason = ineligibilityReason;
    this.cardImageURL = cardImageURL;
    this.guid = guid;
  }

  /**
   * Leaves id, name, mask and every other field not passed at their defaults.
   */
  public BaseAccount(String productName, boolean isEligible, boolean isDefault) {
    this.productName = productName;
    this.isEligible = isEligible;
    this.isDefault = isDefault;
  }

  public BaseAccount(String id, String productName, boolean isEligible, boolean isDefault) {
    this.id = id;
    this.productName = productName;
    this.isEligible = isEligible;
    this.isDefault = isDefault;
  }

  /**
   * Sets every field except isCMAPending, which stays false, and cardForegroundDisplayColor, which
   * stays null.
   */
  public BaseAccount(String id, String accountType, String mask, boolean isDefualt, boolean isEligible, String status,
      String productName, String ineligibilityReason, String cardImageURL, String guid) {
    this.id = id;
    this.name = accountType;
    this.mask = mask;
    this.statusDescription = status;
    this.productName = productName;
    this.isEligible = isEligible;
    this.isDefault = isDefualt;
    this.ineligibilityReason = ineligibilityReason;
    this.cardImageURL = cardImageURL;
    this.guid = guid;
  }

  /**
   * The only constructor that sets every field; Account's full constructor delegates here.
   */
  public BaseAccount(String id, String accountType, String mask, boolean isDefualt, boolean isEligible, String status,
      String productName, String ineligibilityReason, String cardImageURL, String guid, boolean isCMAPending,
      String cardForegroundDisplayColor) {
    this.id = id;
    this.name = accountType;
    this.mask = mask;
    this.statusDescription = status;
    this.productName = productName;
    this.isEligible = isEligible;
    this.isDefault = isDefualt;
    this.ineligibilityReason = ineligibilityReason;
    this.cardImageURL = cardImageURL;
    this.guid = guid;
    this.isCMAPending = isCMAPending;
    this.cardForegroundDisplayColor = cardForegroundDisplayColor;
  }
}
