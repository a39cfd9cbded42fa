/*
 * Enum with a single web view URL identifier, CITI_APPLY_BUY_URL.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class ConfigWebViewUrl() {
    CITI_APPLY_BUY_URL;
}
