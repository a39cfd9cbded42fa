/*
 * Immutable holder of one form's identifier, type, response type and submitted flag, with a
 * readable toString.
 */
package unnamed;

/**
 * FormInfo is a POJO that contains the information about form.
 */
public final class FormInfo {

    public final String identifier;
    public final String formResponseType;
    public final String formType;
    public final Boolean isFormSubmitted;

    /**
     * Arguments come in a different order than the fields: the submitted flag first, then
     * identifier, form type, and response type last.
     */
    public FormInfo(Boolean isFormSubmitted, String identifier, String formType, String formResponseType) {
        this.identifier = identifier;
        this.formResponseType = formResponseType;
        this.formType = formType;
        this.isFormSubmitted = isFormSubmitted;
    }

    @Override
    public String toString() {
        return "FormInfo{" +
                "identifier='" + identifier + '\'' +
                ", formResponseType='" + formResponseType + '\'' +
                ", formType='" + formType + '\'' +
                ", isFormSubmitted=" + isFormSubmitted +
                '}';
    }
}
