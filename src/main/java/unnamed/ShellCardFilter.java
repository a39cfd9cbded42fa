/*
 * Serializable holder of one non-null filter text. Equality and hash come from the text alone, so
 * filters with the same text are interchangeable, for example as map keys.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class that provides key word to filter the list of Cards
 */
public final class ShellCardFilter implements Serializable {
    public final String text;

    public ShellCardFilter(String text) {
        // Null text is rejected here, so hashCode can call text.hashCode without a null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShellCardFilter)) {
            return false;
        } else {
            String ownText = this.text;
            String otherText = ((ShellCardFilter) other).text;
            return Intrinsics.areEqual(ownText, otherText);
        }
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "ShellCardFilter(text=" + this.text + ')';
    }

}
