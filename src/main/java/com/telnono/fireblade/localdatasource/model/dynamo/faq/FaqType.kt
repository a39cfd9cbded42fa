/*
 * Separates general FAQ entries from car wash ones.
 */
package com.telnono.fireblade.localdatasource.model.dynamo.faq

enum class FaqType{
    GENERAL,CAR_WASH
}
