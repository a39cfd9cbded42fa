/*
 * Maps plug types to port-type codes. fromType does the reverse lookup and returns null when
 * nothing matches.
 */
package com.telnono.fireblade.domain.model.stationsev

enum class PlugType(val type: String) {
    CCS("IEC_62196_T1_COMBO"),
    SAEJ1772("IEC_62196_T1"),
    CHAdeMO("CHADEMO");

    companion object {
        fun fromType(portType: String): PlugType? {
            // The comparison is exact and case-sensitive, so "chademo" returns null.
            return values().firstOrNull { it.type == portType }
        }
    }
}
