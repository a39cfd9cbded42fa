/*
 * Gson-mapped tariff with optional add-on fee and element lists, compared by value over both;
 * private setters leave outside code read-only access.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TariffRemoteEntity {

    @SerializedName("add_on_fee")
    var addOnFee: List<AddOnFeeRemoteEntity>? = null
        private set

    @SerializedName("elements")
    var elements: List<TariffElement>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffRemoteEntity) return false

        // Lists compare element by element, so this also relies on each element type's equals.
        if (addOnFee != other.addOnFee) return false
        if (elements != other.elements) return false

        return true
    }

    override fun hashCode(): Int {
        var result = addOnFee?.hashCode() ?: 0
        // Example: a null addOnFee gives 0, so the result equals the elements hash.
        result = 31 * result + (elements?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TariffRemoteEntity(addOnFee=$addOnFee, elements=$elements)"
    }
}
