/*
 * Gson-mapped tax entry with an optional name, number and integer rate; two entries are equal, and
 * hash alike, when all three values match, nulls included.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CarWashTaxes(
    @SerializedName("name") private val name: String?,
    @SerializedName("number") private val number: String?,
    @SerializedName("rate") private val rate: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CarWashTaxes) return false
        if (this.name != other.name) return false
        if (this.number != other.number) return false
        if (this.rate != other.rate) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode() gives 0 for null, so absent fields hash without throwing.
        var result = name.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + rate.hashCode()
        return result
    }

    override fun toString(): String {
        return "CarWashTaxesParam(name=$name, number=$number, rate=$rate)"
    }

}
