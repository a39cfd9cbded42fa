/*
 * Marks whether the airmiles token is out of date or up to date.
 */
package com.telnono.fireblade.localdatasource.model.airmiles

enum class AirmilesTokenStatusMemoryEntity{
    OUT_OF_DATE,
    UP_TO_DATE
}
