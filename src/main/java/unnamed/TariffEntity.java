/*
 * Value holder for a tariff's add-on fee and element lists, with equals, hashCode and toString
 * derived from both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TariffEntity {
    public final List<AddOnFeeEntity> addOnFee;
    public final List<ElementEntity> elements;

    /**
     * The ArrayLists are stored as given, by reference. Either one may be null.
     */
    public TariffEntity(ArrayList addOnFee, ArrayList elements) {
        this.addOnFee = addOnFee;
        this.elements = elements;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TariffEntity)) {
            return false;
        }
        TariffEntity tariffEntity = (TariffEntity) obj;
        List<AddOnFeeEntity> list = tariffEntity.addOnFee;
        List<AddOnFeeEntity> list2 = this.addOnFee;
        // Two null fields count as equal, but a null field never equals a non-null one. Otherwise
        // the lists are compared with Preconditions3.areEqual.
        if (list2 == null) {
            if (list != null) {
                return false;
            }
        } else if (!Preconditions3.areEqual(list2, list)) {
            return false;
        }
        List<ElementEntity> list3 = tariffEntity.elements;
        List<ElementEntity> list4 = this.elements;
        if (list4 == null) {
            if (list3 != null) {
                return false;
            }
        } else if (!Preconditions3.areEqual(list4, list3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<AddOnFeeEntity> list = this.addOnFee;
        // A null list hashes to 0. For example, addOnFee with hash 5 and null elements gives 5 *
        // 31 + 0 = 155.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<ElementEntity> list2 = this.elements;
        return hashCode + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TariffEntity(addOnFee=" + this.addOnFee + ", elements=" + this.elements + ")";
    }
}
