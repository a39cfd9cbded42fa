/*
 * Holds a non-null title and divider text for a car wash history header. Equality, hashing and
 * text output all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CarWashHistoryHeadersViewModel {
    public final String title;
    public final String dividerText;

    public CarWashHistoryHeadersViewModel(String title, String dividerText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(dividerText, "dividerText");
        this.title = title;
        this.dividerText = dividerText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashHistoryHeadersViewModel)) {
            return false;
        }
        CarWashHistoryHeadersViewModel other = (CarWashHistoryHeadersViewModel) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dividerText, other.dividerText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the title hash plus the divider hash. For example, hashes 2 and 5
        // give 67. Both fields are checked as non-null, so no null guard is needed.
        return this.dividerText.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Gives text such as CarWashHistoryHeadersViewModel(title=A, dividerText=B), with the last
        // value and the closing bracket passed to appendAndClose.
        return StringBuilderUtils.appendAndClose(new StringBuilder("CarWashHistoryHeadersViewModel(title=").append(this.title).append(", dividerText="), this.dividerText, ")");
    }
}
