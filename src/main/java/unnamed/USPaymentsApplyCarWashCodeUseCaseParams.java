/*
 * Immutable parameter object carrying one int code id for applying a car wash code. Equality and
 * hashing depend only on codeId.
 */
package unnamed;

public final class USPaymentsApplyCarWashCodeUseCaseParams {

  public final int codeId;

  public USPaymentsApplyCarWashCodeUseCaseParams(int codeId) {
    this.codeId = codeId;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof USPaymentsApplyCarWashCodeUseCaseParams)) {
      return false;
    }

    USPaymentsApplyCarWashCodeUseCaseParams that = (USPaymentsApplyCarWashCodeUseCaseParams) o;

    return this.codeId == that.codeId;
  }

  @Override public int hashCode() {
    // Integer.hashCode returns the value itself, so codeId 7 hashes to 7.
    return Integer.hashCode(codeId);
  }

  @Override public String toString() {
    // The text is built from the prefix, codeId and a closing parenthesis through
    // StringBuilderUtils.appendValue.
    return StringBuilderUtils
        .appendValue(new StringBuilder("USPaymentsApplyCarWashCodeUseCaseParams(codeId="), this.codeId, ")");
  }
}
