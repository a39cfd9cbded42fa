/*
 * Carries one customer service phone number for an Error; it stays null until set.
 */
package com.braletec.payments.sdk.domain;

public class ErrorAttributes {

  public String custSvcPhone;

  public String getCustSvcPhone() {
    return custSvcPhone;
  }

  public void setCustSvcPhone(String custSvcPhone) {
    this.custSvcPhone = custSvcPhone;
  }

}
