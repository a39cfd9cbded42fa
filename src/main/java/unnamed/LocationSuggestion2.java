/*
 * An immutable value that holds one description string, which must not be null. Equality and the
 * hash code depend on that string alone, so instances with equal descriptions match as map keys or
 * set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSuggestion2 {

    public final String description;

    public LocationSuggestion2(String description) {
        // A null description throws here, so hashCode never sees null.
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSuggestion2)) {
            return false;
        }
        LocationSuggestion2 locationSuggestion2 = (LocationSuggestion2) obj;
        if (Intrinsics.areEqual(this.description, locationSuggestion2.description)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.description.hashCode();
    }

    public final String toString() {
        // The printed label is LocationSuggestionEntity, not the class name.
        return StringBuilderUtils.append(new StringBuilder("LocationSuggestionEntity(description="), this.description, ")");
    }
}
