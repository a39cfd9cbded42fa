/*
 * An immutable value that pairs an element's price components and restrictions with an optional
 * isRelevantNow flag. Equality and hashing cover all three fields and tolerate nulls.
 */
package unnamed;

public final class ElementEntity {
    public final PriceComponentsEntity priceComponents;
    public final RestrictionsEntity restrictions;
    /**
     * A boxed Boolean with three states, and equals treats null as distinct from false.
     */
    public final Boolean isRelevantNow;

    public ElementEntity(PriceComponentsEntity priceComponentsEntity, RestrictionsEntity restrictionsEntity, Boolean isRelevantNow) {
        this.priceComponents = priceComponentsEntity;
        this.restrictions = restrictionsEntity;
        this.isRelevantNow = isRelevantNow;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementEntity)) {
            return false;
        }
        ElementEntity elementEntity = (ElementEntity) other;
        if (!Preconditions3.areEqual(this.priceComponents, elementEntity.priceComponents)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.restrictions, elementEntity.restrictions)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.isRelevantNow, elementEntity.isRelevantNow)) {
            return false;
        }
        return true;
    }

    /**
     * Computes (p * 31 + r) * 31 + b, with 0 for any null part; for example, two null entities and
     * isRelevantNow true give 1231.
     */
    public final int hashCode() {
        PriceComponentsEntity priceComponentsEntity = this.priceComponents;
        int i = 0;
        int hashCode = (priceComponentsEntity == null ? 0 : priceComponentsEntity.hashCode()) * 31;
        RestrictionsEntity restrictionsEntity = this.restrictions;
        int hashCode2 = (hashCode + (restrictionsEntity == null ? 0 : restrictionsEntity.hashCode())) * 31;
        Boolean bool = this.isRelevantNow;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * The nested entities print through their own toString, or as null.
     */
    public final String toString() {
        return "ElementEntity(priceComponents=" + this.priceComponents + ", restrictions=" + this.restrictions + ", isRelevantNow=" + this.isRelevantNow + ")";
    }
}
