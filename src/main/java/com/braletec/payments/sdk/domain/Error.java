/*
 * Holds one service error: action code, issue type, code, message and an optional list of
 * ErrorAttributes. Every field is public and can also be changed through a setter, with no
 * validation.
 */
package com.braletec.payments.sdk.domain;

import java.util.ArrayList;

public class Error {

  public String actionCode;
  public ArrayList<ErrorAttributes> attributes;
  public String code;
  public String issueType;
  public String message;

  public Error() {
  }

  public String getActionCode() {
    return actionCode;
  }

  public ArrayList<ErrorAttributes> getAttributes() {
    return attributes;
  }

  public String getCode() {
    return code;
  }

  public String getIssueType() {
    return issueType;
  }

  public String getMessage() {
    return message;
  }

  /**
   * False both when the list was never set and when it is empty, so a true result means
   * attributes.get(0) is present.
   */
  public boolean hasAttributes() {
    return (getAttributes() != null && !getAttributes().isEmpty());
  }

  public void setActionCode(String actionCode) {
    this.actionCode = actionCode;
  }

  public void setAttributes(ArrayList<ErrorAttributes> attributes) {
    this.attributes = attributes;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setIssueType(String issueType) {
    this.issueType = issueType;
  }

  public void setMessage(String message) {
    this.message = message;
  }

}
