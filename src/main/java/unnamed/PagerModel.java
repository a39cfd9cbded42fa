/*
 * Value holder whose equality, hash and text form depend only on pagerPageId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PagerModel {
    public final String pagerPageId;

    public PagerModel(String pagerPageId2) {
        this.pagerPageId = pagerPageId2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagerModel)) {
            return false;
        }
        PagerModel pagerModel = (PagerModel) other;
        // Intrinsics.areEqual is null-safe, so two models with null ids are equal.
        return Intrinsics.areEqual(this.pagerPageId, pagerModel.pagerPageId);
    }

    @Override
    public final int hashCode() {
        String str = this.pagerPageId;
        // A null id hashes to 0, in line with equals treating two nulls as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed is ModelProperties, not the class name.
        sb.append("ModelProperties(pagerPageId=");
        sb.append(this.pagerPageId);
        sb.append(')');
        return sb.toString();
    }
}
