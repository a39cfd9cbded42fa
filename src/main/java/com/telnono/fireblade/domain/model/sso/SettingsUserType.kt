package com.telnono.fireblade.domain.model.sso

/**
 * Enum class representing the unit of measure type
 */
enum class SettingsUserType(val data: String) {
    /**
     * data holds the lowercase unit name, "kilometers" or "miles".
     */
    USER_DATA_KILOMETERS("kilometers"),
    USER_DATA_MILES("miles")
}
