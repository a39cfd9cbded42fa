/*
 * Pairs each charge kind with a fixed three-digit POS code, stored as text.
 */
package com.telnono.fireblade.domain.model.chargeworksev

enum class PosCode(val code: String) {
    LEVEL_1("308"),
    LEVEL_2("309"),
    LEVEL_3("310"),
    //General Taxes
    TAXES("950"),
    //Additional Fees
    PARKING_FEE("135"),
    TRANSACTION_FEE("657");

    companion object
}
