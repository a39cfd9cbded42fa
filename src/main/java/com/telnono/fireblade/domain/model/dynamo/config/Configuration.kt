/*
 * Holds the dynamic and static configuration contracts together; both are non-null vars, so either
 * can be replaced after construction.
 */
package com.telnono.fireblade.domain.model.dynamo.config

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract

data class Configuration(
    var dynamicConfiguration: DynamicConfigurationContract,
    var staticConfiguration: StaticConfigurationContract
)
