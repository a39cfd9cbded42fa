// Stand-in for the car wash Firebase service (BeaconCarWashApi; Firebase database and functions are served by no
// registry, and nothing in the sources implements it): an in-memory service with only the work that its one caller,
// the car wash data source (BeaconCarWashDataSourceImpl), asks of it. On its first use it adds the back end's car wash
// data (the data file's stations, products, sections, taxes, error texts and the physical passes sold at the stations, at
// [dataUrl]) to what a test put; with no back end it stays as a test filled it. The user holds no passes at start (a
// purchase goes through the payments back end); the passes added are kept for the process.
package unnamed

import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashAllowedProductFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypesCategoriesFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashErrorFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashMachineStateFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashSectionDetailsFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashStationFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashTaxRateFirebaseEntity
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class CarWashServiceStandIn(private val dataUrl: String) : BeaconCarWashApi {
    /** The car wash stations (the data source's listAll). */
    val stations = ArrayList<BeaconCarWashStationFirebaseEntity?>()
    /** The products on sale, by section (listEntries). */
    val sections = ArrayList<BeaconCarWashSectionDetailsFirebaseEntity?>()
    /** The wash types each station allows, by station id (listByCategory). */
    val allowedProducts = HashMap<String, List<BeaconCarWashAllowedProductFirebaseEntity?>>()
    /** Which code types make the single washes, flex passes and subscriptions (getCategories). */
    var codeTypesCategories: BeaconCarWashCodeTypesCategoriesFirebaseEntity? = null
    /** The error texts, by error code and then language (getError). */
    val errors = HashMap<String, Map<String, BeaconCarWashErrorFirebaseEntity>>()
    /** Each province's car wash site and taxes (listPending, getTaxRate). */
    val taxRates = LinkedHashMap<String, BeaconCarWashTaxRateFirebaseEntity>()
    /** The passes issued (the data's physical passes, each its product's) and not yet added to the user (a pass's code is what the user types or scans). */
    val issuedPasses = HashMap<String, BeaconCarWashBalanceProductFirebaseEntity>()
    /** The user's passes, by code (getDefaults). */
    val passes = LinkedHashMap<String, BeaconCarWashBalanceProductFirebaseEntity>()
    /** The car wash sites' flags (getStatusMap). */
    val siteFlags = HashMap<String, Map<String, Boolean>>()
    /** The car wash machine's state as the service reports it (getFlow); nothing is reported until a value is emitted. */
    val machineState = MutableSharedFlow<BeaconCarWashMachineStateFirebaseEntity>(replay = 1)

    /** The signed-in car wash user (signed in with the token that the SSO account's car wash configuration gives). */
    private var user: String? = null

    /** Whether the back end's car wash data was asked for (once, on the first use). */
    private var loaded = false

    /** Adds the back end's car wash data to what a test put (whose entries stay); with no back end, nothing. */
    @Synchronized
    private fun load() {
        if (loaded) return
        loaded = true
        val data = try {
            URL(dataUrl).openStream().reader().use { JsonParser.parseReader(it).asJsonObject }
        } catch (e: Exception) {
            return
        }
        val gson = Gson()
        data.getAsJsonArray("stations")?.forEach { stations += gson.fromJson(it, BeaconCarWashStationFirebaseEntity::class.java) }
        data.getAsJsonArray("sections")?.forEach { sections += gson.fromJson(it, BeaconCarWashSectionDetailsFirebaseEntity::class.java) }
        data.getAsJsonObject("allowedProducts")?.entrySet()?.forEach { (station, products) ->
            allowedProducts.putIfAbsent(station, products.asJsonArray.map { gson.fromJson(it, BeaconCarWashAllowedProductFirebaseEntity::class.java) })
        }
        codeTypesCategories = codeTypesCategories ?: gson.fromJson(data.get("codeTypesCategories"), BeaconCarWashCodeTypesCategoriesFirebaseEntity::class.java)
        data.getAsJsonObject("errors")?.entrySet()?.forEach { (code, texts) ->
            errors.putIfAbsent(code, texts.asJsonObject.entrySet().associate { (language, text) -> language to gson.fromJson(text, BeaconCarWashErrorFirebaseEntity::class.java) })
        }
        data.getAsJsonObject("taxRates")?.entrySet()?.forEach { (province, rate) ->
            taxRates.putIfAbsent(province, gson.fromJson(rate, BeaconCarWashTaxRateFirebaseEntity::class.java))
        }
        data.getAsJsonArray("passes")?.map { it.asJsonObject }?.forEach { pass ->
            val code = pass.get("codeNumber").asString
            val product = sections.flatMap { it?.products.orEmpty() }.first { it.productId == pass.get("productId").asInt }
            issuedPasses.putIfAbsent(code, BeaconCarWashBalanceProductFirebaseEntity(codeNumber = code, productName = product.name, status = "codeGood",
                codeTypeId = product.codeTypeId, productId = product.productId, remainingUnits = product.quantity))
        }
    }

    private fun answer(errorCode: String? = null) = FirebaseGenericResponseRemoteEntity(FirebaseGenericResponseRemoteDataEntity(errorCode = errorCode))

    private fun pass(code: String?) = passes[code] ?: throw FailureException()

    override fun getToken(): String = user ?: throw FailureException()

    override fun getLocale(): String = user ?: throw FailureException()

    override fun fetchName(code: String): String {
        user = code
        return code
    }

    override fun fetchCodesByCategory(category: String?): ArrayList<*> = load().let { ArrayList(allowedProducts[category].orEmpty()) }

    override fun fetchAllCategories(): ArrayList<*> = load().let { ArrayList(sections) }

    override fun fetchCodes(): ArrayList<*> = load().let { ArrayList(stations) }

    /** A bonus redeemed in a session (setStatus): the service takes it. */
    override fun saveSetting(property: String?, value: String) {
    }

    override fun fetchCodeTypesCategories(): BeaconCarWashCodeTypesCategoriesFirebaseEntity? = load().let { codeTypesCategories }

    override fun fetchCodeByIndex(index: Int, code: String): FirebaseGenericResponseRemoteEntity {
        pass(code)
        return answer()
    }

    /** A beacon state report of a pass at a car wash: the service takes it. */
    override fun saveEntity(code: String?, value: String?, category: String?): FirebaseGenericResponseRemoteEntity = answer()

    override fun updateEntity(code: String?, name: String?, category: String?): FirebaseGenericResponseRemoteEntity = answer()

    /** The codes that a balance load sends back are accepted when they are all the user's. */
    override fun saveAll(list: ArrayList<*>?): Boolean = list != null && passes.keys.containsAll(list)

    /** Removes one of the user's passes. */
    override fun deleteEntity(code: String): FirebaseGenericResponseRemoteEntity {
        pass(code)
        passes.remove(code)
        return answer()
    }

    /** Adds an issued pass to the user's; a code that the user holds, or that was not issued, gets the service's error code. */
    override fun fetchEntity(code: String): FirebaseGenericResponseRemoteEntity {
        load()
        if (code in passes) return answer("codeAlreadyAdded")
        passes[code] = issuedPasses.remove(code) ?: return answer("codeNotFound")
        return answer()
    }

    override fun fetchPermissions(): Map<String, Map<String, Boolean>> = siteFlags

    /** A replacement code for one of the user's passes at a site. */
    override fun fetchStatus(code: String?, type: String): ReplacementCodeResponse {
        pass(code)
        return ReplacementCodeResponse(ReplacementCodeResponseData(replacementCode = UUID.randomUUID().toString()))
    }

    override fun fetchCategory(code: String): FirebaseGenericResponseRemoteEntity {
        pass(code)
        return answer()
    }

    override fun fetchErrors(): ArrayList<*> = ArrayList(passes.values)

    override fun fetchError(errorCode: String, category: String?): BeaconCarWashErrorFirebaseEntity? = load().let { errors[errorCode]?.get(category) }

    /** Signs the car wash user out. */
    override fun clearCache() {
        user = null
    }

    override fun clearAll() {
        user = null
    }

    /** The token that starts a wash with one of the user's passes at the machine behind the beacon. */
    override fun addCode(code: String, name: String, type: String): FirebaseGenericResponseRemoteEntity {
        pass(code)
        return FirebaseGenericResponseRemoteEntity(FirebaseGenericResponseRemoteDataEntity(message = UUID.randomUUID().toString()))
    }

    override fun getDatabase(): Flow<BeaconCarWashMachineStateFirebaseEntity> = machineState

    override fun fetchAllTaxRates(): ArrayList<*> = load().let { ArrayList(taxRates.keys) }

    override fun fetchTaxRate(code: String): BeaconCarWashTaxRateFirebaseEntity = load().let { taxRates[code] } ?: throw NotFoundException()
}
