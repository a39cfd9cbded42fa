/*
 * Immutable parameter object carrying one non-null code number, with equality, hash and text form
 * all based on that single field.
 */
package unnamed;

public final class AddCarWashCodeParams {

    public final String codeNumber;

    public AddCarWashCodeParams(String codeNumber2) {
        // Rejecting null here lets hashCode call codeNumber.hashCode() without its own check.
        Preconditions3.checkNotNull(codeNumber2, "codeNumber");
        this.codeNumber = codeNumber2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCarWashCodeParams) || !Preconditions3.areEqual(this.codeNumber, ((AddCarWashCodeParams) obj).codeNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.codeNumber.hashCode();
    }

    public final String toString() {
        // The label differs from the class name, so the output reads
        // AddCarWashCodeToUserUseCaseParams(codeNumber=...).
        return StringBuilderUtils.appendAndBuild(new StringBuilder("AddCarWashCodeToUserUseCaseParams(codeNumber="), this.codeNumber, ")");
    }
}
