package com.telnono.fireblade.data.model.airmiles

/** Whether the stored Air Miles token is current; kept by its ordinal. */
enum class AirmilesTokenStatusEntity {
    UP_TO_DATE,
    OUT_OF_DATE
}
