/*
 * Builds a Configuration for one country as a Koin definition function; the scope and parameters
 * it receives are not used. The dynamic contract is taken from ConfigurationCache when that holds
 * one. Otherwise it is created, like the static contract, by reflection from a class name ending
 * in the country code, lowercased and passed through toDynamoCountryCode.
 */
package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.Configuration
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfigurationDefinition(val countryCode: String) : Function2<Scope, ParametersHolder, Configuration> {

    // The country specific configuration classes are loaded by name
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Configuration {
        // Class.forName throws ClassNotFoundException when no class matches the mapped code, and
        // the cast throws ClassCastException if the class lacks the contract; neither is caught
        // here.
        val dynamicConfigurationContract = ConfigurationCache.dynamicConfiguration
            ?: (Class.forName(
                "com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfiguration" +
                        "${countryCode.lowercase().toDynamoCountryCode()}"
            )
                .getDeclaredConstructor()
                .newInstance() as DynamicConfigurationContract)
        // The static contract never comes from the cache, so each invoke creates a new instance
        // through its no-argument constructor.
        val staticConfigurationContract = (Class.forName(
            "com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfiguration" +
                    "${countryCode.lowercase().toDynamoCountryCode()}"
        )
            .getDeclaredConstructor()
            .newInstance() as StaticConfigurationContract)
        return Configuration(
            dynamicConfigurationContract,
            staticConfigurationContract
        )
    }
}
