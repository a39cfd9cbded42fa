/*
 * A Gson model for a title and description pair, with value equality over both fields so equal
 * texts match in comparisons and hash-based collections.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A campaign's title and description in one language.
 */
public final class LocalizedMessage {
    /**
     * The JSON keys equal the field names, so renaming a field keeps its key.
     */
    @SerializedName("title")
    public final String title;
    @SerializedName("description")
    public final String description;

    public LocalizedMessage(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizedMessage)) {
            return false;
        }
        LocalizedMessage that = (LocalizedMessage) other;
        // Objects.equals makes two null titles or descriptions count as equal.
        return Objects.equals(title, that.title) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the hashCode contract.
        return Objects.hash(title, description);
    }
}
