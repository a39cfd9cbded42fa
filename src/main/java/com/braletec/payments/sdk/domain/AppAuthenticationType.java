/*
 * Lists the app authentication kinds, each with a fixed integer code from 1 to 6 in declaration
 * order, read through getAuthType.
 */
package com.braletec.payments.sdk.domain;

public enum AppAuthenticationType {
  USERNAME_PWD(1), USERNAME_PWD_STEP_UP(2), DEVICE_BIOMETRICS(3), TOKENIZED_TRANSPARENT(4),
  OTHER(5), NONE(6);

  public final int authType;

  AppAuthenticationType(int authType) {
    this.authType = authType;
  }

  public int getAuthType() {
    return this.authType;
  }
}
