/*
 * Adapts a car wash data source and a local cache to ProfileRemoteSource, turning each call into a
 * Result. Most methods forward their arguments to a single api method. Several of them also catch
 * ApiException and pass its code to resolveStation, which fetches a localized server message.
 * Product balances and stations are cached. fetchFeatureFlags reads the product cache and falls
 * back to fetchStatus, which refills it. fetchBanner fills the station cache on a miss. Failures,
 * getCacheState and clearSession empty these caches.
 */
package unnamed

import com.telnono.fireblade.data.model.beaconcarwash.BeaconCarWashBalanceProductEntityStateEnum
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashAllowedProductType
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashProductCategoryEnum
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlinx.coroutines.flow.Flow

/**
 * The api is the car wash data source BeaconCarWashDataSource that the app's definition hands it; the cache is
 * CarWashCache. The data source's three lists without argument, listAll, listEntries and listPending, are taken in
 * that order as the stations, the product sections and the regions.
 *
 * Wraps every api call in a Result: calls that reach the server report REMOTE, getUserId and
 * getSessionId report LOCAL, and any exception becomes ErrorResult instead of propagating.
 */
internal class BeaconsCarWashRepository(
    private val api: BeaconCarWashDataSource,
    private val cache: CarWashCache
) : ProfileRemoteSource, KoinComponent {

    override fun getUserId(): Result<String> {
        return try {
            Success(api.getVersion(),DataStatus.LOCAL)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * The value returned by findEntry is discarded, so Success only means the call did not throw.
     * ApiException is caught before Exception so that its code becomes a server-provided message
     * instead of a generic error.
     */
    override fun fetchProfile(carWashCode: String): Result<Unit> {
        return try {
            api.findEntry(carWashCode)
            Success(Unit,DataStatus.REMOTE)
        } catch (w: ApiException) {
            resolveStation(w.code)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Asks api.getError for a message matching code s in the current language and wraps its body
     * and title in a BeaconCarWashError. A null response, or any exception, including one from
     * resolving the Koin dependency, yields an ErrorResult with no cause.
     */
    fun <T> resolveStation(s: String?): Result<T> {
        return try {
            // inject() returns a Lazy, and reading value resolves LanguageMarketTagContract from
            // Koin anew on every call.
            val valueOfDefaultLanguage = inject<LanguageMarketTagContract>().value
            // The language code is lowercased before the lookup, for example "FR" becomes "fr".
            val res = api.getError(s, valueOfDefaultLanguage.languageCode.lowercase())
            if (res != null) {
                // The method is generic so that every fetch method can return this error whatever
                // its success type; the cast is unchecked.
                BeaconCarWashError(s, res.body, res.title) as Result<T>
            } else {
                ErrorResult()
            }
        } catch (e: Exception) {
            ErrorResult()
        }
    }

    override fun fetchPage(page: Int, codeNumber: String): Result<Unit> {
        return try {
            api.findEntryAt(page, codeNumber)
            Success(Unit,DataStatus.REMOTE)
        } catch (w: ApiException) {
            resolveStation(w.code)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * There is no ApiException branch here, so server errors become a plain ErrorResult(e) without
     * a localized message.
     */
    override fun fetchSettings(): Result<Unit> {
        return try {
           api.reset()
            Success(Unit,DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Success wraps a lazy flow, so this catch only covers getFlow itself. Errors raised later
     * while collecting reach the collector, not this method.
     */
    override fun fetchPaymentMethods(): Result<Flow<BeaconCarWashMachineState>> {
        return try {
            Success(CarWashAvailabilityFlow(api.getFlow()),DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun fetchOrders(codeNumber: String): Result<Unit> {
        return try {
            api.findEntryByName(codeNumber)
           Success(Unit,DataStatus.REMOTE)
        } catch (w: ApiException) {
            resolveStation(w.code)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * A null map from the server becomes an empty map, so callers cannot tell "no data" from "no
     * entries".
     */
    override fun fetchPreferences(): Result<Map<String, Map<String, Boolean>>> {
        return try {
            val result = api.getStatusMap()
            Success(result ?: emptyMap(),DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Unlike fetchProfile, server errors here are not mapped through resolveStation.
     */
    override fun updateProfile(s: String?, bonusId: String): Result<Unit> {
        return try {
            api.setStatus(s, bonusId)
            Success(Unit,DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun fetchAddress(s: String?, siteId: String): Result<BeaconCarWashReplacementCodeState> {
        return try {
            val vehicleVinResponse = api.getReplacement(s, siteId)
            // Only the code field of the response is kept in the returned state.
            Success(BeaconCarWashReplacementCodeState(vehicleVinResponse.code),DataStatus.REMOTE)
        } catch (w: ApiException) {
            resolveStation(w.code)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun fetchCards(): Result<CarWashList> {
        return try {
            // The list cast is unchecked, so a wrong element type fails only when the mapper reads
            // an element, which still lands in the catch.
            val carwashGroup = CarWashProductMapper.mapCarWashGroups(api.listEntries() as List<ProductSection>)
            Success(carwashGroup,DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun fetchNotifications(s: String?): Result<List<BeaconCarWashAllowedProduct>> {
        return try {
            val result = (api.listByCategory(s) as List<BeaconCarWashAllowedProductEntity>).map {
                // The match against displayName is exact; any other friendlyName gives a null type
                // but still produces a product.
                val type = when (it.friendlyName) {
                    BeaconCarWashAllowedProductType.TOUCHLESS.displayName -> BeaconCarWashAllowedProductType.TOUCHLESS
                    BeaconCarWashAllowedProductType.SOFT_CLOTH.displayName -> BeaconCarWashAllowedProductType.SOFT_CLOTH
                    else -> null
                }
                BeaconCarWashAllowedProduct(it.friendlyName, type, it.id, it.name, it.value)
            }
            Success(result,DataStatus.REMOTE)
        } catch (e: Exception) {
           // Clears the product cache that fetchFeatureFlags reads, which forces its next call to
           // fetch remotely.
           cache.setItems(null)
            ErrorResult(e)
        }
    }

    override fun buildToken(carWashCode: String, beaconMajorId: String, beaconMinorId: String): Result<String> {
        return try {
            // A null token becomes the literal "emptyMessage", so Success does not guarantee a
            // real token.
            Success(api.createEntry(carWashCode, beaconMajorId, beaconMinorId).token ?: "emptyMessage",DataStatus.REMOTE)
        } catch (w: ApiException) {
            resolveStation(w.code)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun fetchSettings(s: String?, t: String?, u: String?): Result<Unit> {
        return try {
            api.saveEntry(s, t, u)
            Success(Unit,DataStatus.REMOTE)
        } catch (w: ApiException) {
            resolveStation(w.code)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun deleteItem(uuid: String): Result<Unit> {
        return try {
            api.deleteEntry(uuid)
            Success(Unit,DataStatus.REMOTE)
        } catch (w: ApiException) {
            resolveStation(w.code)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * The api cache is cleared first; if that throws, the local cache is left untouched.
     */
    override fun clearSession(): Result<Unit> {
        return try {
            api.clearCache()
            cache.clearAll()
            Success(Unit,DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun getSessionId(): Result<String> {
        return try {
            Success(api.getSessionToken(),DataStatus.LOCAL)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun listRegions(): Result<List<String>> {
        return try {
            // The cast is unchecked; non-string elements only fail when read.
            Success(api.listPending() as List<String>,DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun fetchOffer(province: String): Result<ProvinceStations> {
        return try {
            Success(CarWashProductMapper.mapCartItems(api.getTaxRate(province)),DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun submitForm(code: String?, email: String?, belgianId: String?): Result<Unit> {
        return try {
            api.updateEntry(code, email, belgianId)
            Success(Unit,DataStatus.REMOTE)
        } catch (w: ApiException) {
            resolveStation(w.code)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun getLocale(token: String): Result<String> {
        return try {
            Success(api.decodeValue(token),DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun sendBatch(list: ArrayList<Any?>?): Result<Boolean> {
        return try {
            // A false from validateAll is still returned as Success, so callers must check the
            // boolean.
            Success(api.validateAll(list),DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override fun fetchFeatureFlags(isWashAvailable: Boolean): Result<BeaconCarWashBalance> {
        // Serves the cached products when present, otherwise fetches them remotely
        return try {
            // The cache holds the unfiltered list, so either flag value can be served from it. An
            // empty but non-null list counts as a hit and gives an empty grouping.
            val s = cache.getItems()
            if (s != null) {
                if (isWashAvailable) {
                    // Keeps only CODE_GOOD and CODE_HAS_REACHED_MAX_FREQUENCY products. For
                    // example, from cached products in the states GOOD, MAX_FREQUENCY and some
                    // other state, two are grouped.
                    Success(s.filter { product -> product.entityState == BeaconCarWashBalanceProductEntityStateEnum.CODE_GOOD || product.entityState == BeaconCarWashBalanceProductEntityStateEnum.CODE_HAS_REACHED_MAX_FREQUENCY }
                        .let {
                            CarWashProductMapper.groupProducts(it)
                        }, DataStatus.LOCAL)
                } else {
                    Success(CarWashProductMapper.groupProducts(s),DataStatus.LOCAL)
                }
            } else {
                // On a miss, fetchStatus fetches the products and also fills the cache for the
                // next call.
                fetchStatus(isWashAvailable)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
    /**
     * Drops the cached station list so the next fetchBanner reloads it from the api. It never
     * fails and always reports LOCAL.
     */
    override fun getCacheState(): Success<Unit> {
        cache.setExtras(null)
        return Success(Unit, DataStatus.LOCAL)
    }
    /**
     * Categories are fetched once and matched against each product's codeTypeId. A product with no
     * match, or whose category cannot be converted, gets UNKNOWN.
     */
    override fun fetchStatus(isWashAvailable: Boolean): Result<BeaconCarWashBalance> {
        return try {
            val s = api.getCategories()
            val s1 = (api.getDefaults() as List<BalanceProduct>).map {
                val category = findCategory(s, it.codeTypeId) { category ->
                    BeaconCarWashProductCategoryEnum.responseCategoryToBeaconCarWashCategory(category)
                } ?: BeaconCarWashProductCategoryEnum.UNKNOWN
                it.copy(category = category)
            }
            // The full, unfiltered list is cached before filtering, as an ArrayList copy.
            cache.setItems(ArrayList(s1))
            if (isWashAvailable) {
                Success(s1.filter { product -> product.entityState == BeaconCarWashBalanceProductEntityStateEnum.CODE_GOOD || product.entityState == BeaconCarWashBalanceProductEntityStateEnum.CODE_HAS_REACHED_MAX_FREQUENCY }
                    .let {
                        CarWashProductMapper.groupProducts(it)
                    }, DataStatus.REMOTE)
            } else {
                Success(CarWashProductMapper.groupProducts(s1),DataStatus.REMOTE)
            }
        } catch (e: Exception) {
            // Clearing the cache keeps fetchFeatureFlags from serving a stale list after a failed
            // refresh.
            cache.setItems(null)
            ErrorResult(e)
        }
    }

    override fun fetchBanner(stationLocatorId: String): Result<BeaconCarWashStation> {
        return try {
            // A null or empty cache counts as a miss. Unlike the product cache, an empty list
            // triggers a reload.
            val cachedList = cache.getExtras().takeIf { !it.isNullOrEmpty() }
            val carwashList = cachedList ?: (api.listAll() as List<CarWashStation>).also {
                cache.setExtras(it)
            }
            val item = carwashList.firstOrNull { it.globalId == stationLocatorId }
            if (item != null) {
                // A station that is found but has a null id is reported the same way as a missing
                // station.
                if (item.id != null) {
                    // The status is LOCAL only when the list came from the cache; a freshly loaded
                    // list reports REMOTE.
                    Success(CarWashProductMapper.mapBeaconStation(item),if (cachedList != null) DataStatus.LOCAL else DataStatus.REMOTE)
                } else {
                    ErrorResult(message = "Station does not exists")
                }
            } else {
                ErrorResult(message = "Station does not exists")
            }

        } catch (e: Exception) {
            // Dropping the station cache on any failure means the next call reloads the list from
            // the api.
            cache.setExtras(null)
           ErrorResult(e)
        }
    }
}
