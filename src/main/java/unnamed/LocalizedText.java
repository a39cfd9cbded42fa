/*
 * Holds the four texts of a campaign in one language as an immutable value with field-by-field
 * equality. It carries no serialization annotations, so any mapping to JSON keys relies on the
 * field names.
 */
package unnamed;

import java.util.Objects;

/**
 * A loyalty campaign's texts in one language: title, subtitle, description and terms.
 */
public final class LocalizedText {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String termsAndConditions;

    public LocalizedText(String title, String subtitle, String description, String termsAndConditions) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizedText)) {
            return false;
        }
        LocalizedText that = (LocalizedText) other;
        // Every field is compared with Objects.equals, so null fields are equal only to null.
        return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(description, that.description) && Objects.equals(termsAndConditions, that.termsAndConditions);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in the same order.
        return Objects.hash(title, subtitle, description, termsAndConditions);
    }
}
