/*
 * Pairs each supported country with a flag drawable resource and its international calling code.
 */
package com.telnono.b2c.designsystem.edittext

import com.shell.sitibv.motorist.america.R

/**
 * countryPhoneCode holds only the digits, with no plus sign, so callers must add any prefix. The
 * codes have two or three digits, for example 44 or 359.
 */
enum class Country(val drawableResId: Int, val countryPhoneCode: Int) {
    /**
     * The entries are not in alphabetical order, and values() and ordinal follow this declaration
     * order.
     */
    UNITED_KINGDOM(R.drawable.ic_flags_gb, 44), THAILAND(
        R.drawable.ic_flags_th,
        66
    ),
    GERMANY(R.drawable.ic_flags_de, 49),
    POLAND(
        R.drawable.ic_flags_pl,
        48
    ),
    BULGARIA(
        R.drawable.ic_flags_bg,
        359
    ),
    NETHERLANDS(
        R.drawable.ic_flags_nl,
        31
    ),
    HUNGARY(
        R.drawable.ic_flags_hu,
        36
    ),
    INDIA(R.drawable.ic_flags_in, 91), SLOVAKIA(
        R.drawable.ic_flags_sk,
        421
    ),
    CZECH_REPUBLIC(
        R.drawable.ic_flags_cz,
        420
    ),
    PHILIPPINES(
        R.drawable.ic_flags_ph,
        63
    ),
    LUXEMBOURG(
        R.drawable.ic_flags_lu,
        352
    ),
    FRANCE(R.drawable.ic_flags_fr, 33), BELGIUM(
        R.drawable.ic_flags_be,
        32
    ),
    SWITZERLAND(
        R.drawable.ic_flags_ch,
        41
    ),
    AUSTRIA(R.drawable.ic_flags_at, 43), TURKEY(
        R.drawable.ic_flags_tr,
        90
    )
}
