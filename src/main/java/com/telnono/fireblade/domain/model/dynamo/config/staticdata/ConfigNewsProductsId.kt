/*
 * News products identifiers, one constant each for US and CA.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class ConfigNewsProductsId{
    NEWS_PRODUCTS_ID_US,
    NEWS_PRODUCTS_ID_CA
}
