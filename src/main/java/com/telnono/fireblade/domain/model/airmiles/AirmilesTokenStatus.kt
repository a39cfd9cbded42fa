/*
 * Two-state token flag, either OUT_OF_DATE or UP_TO_DATE, with no third value.
 */
package com.telnono.fireblade.domain.model.airmiles

enum class AirmilesTokenStatus {
    OUT_OF_DATE,
    UP_TO_DATE
}
