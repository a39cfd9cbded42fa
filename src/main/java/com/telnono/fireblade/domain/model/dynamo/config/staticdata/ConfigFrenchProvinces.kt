/*
 * Enum with one province, QC, whose province string is "QC".
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class ConfigFrenchProvinces(val province: String) {
    QC("QC");
}
