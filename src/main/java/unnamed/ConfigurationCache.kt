package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract

/**
 * The dynamic configuration last read from the database; null until one is read.
 */
object ConfigurationCache {
    @JvmField
    var dynamicConfiguration: DynamicConfigurationContract? = null
}
