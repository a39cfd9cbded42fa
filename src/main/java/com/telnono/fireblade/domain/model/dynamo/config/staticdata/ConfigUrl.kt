/*
 * Enum with a single URL identifier, REMIND_PWD_URL_ID.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class ConfigUrl(){
    REMIND_PWD_URL_ID;
}
