/*
 * Fee item with a required code and an optional message; description is always null.
 */
package unnamed;

public final class FeeItemDto {
    public final String message;

    public final String code;

    public final String description;

    public FeeItemDto(String message, String code) {
        Preconditions3.checkNotNullParameter(code, "code");
        this.message = message;
        this.code = code;
        this.description = null;
    }
}
