/*
 * Names the title, body and button parts of promotional content.
 */
package com.telnono.fireblade.localdatasource.model.dynamo.config

enum class PromotionalContentTypeComponentDatabaseEntity{
    TITLE,
    BODY,
    BUTTON
}
