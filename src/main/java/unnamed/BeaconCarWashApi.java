/*
 * Declares operations over car wash codes, categories, errors, tax rates, settings and
 * permissions, plus token and locale lookups and cache clearing. Most methods declare
 * InterruptedException, ExecutionException and TimeoutException, the checked exceptions of
 * Future.get with a timeout, so callers must handle an interrupted wait, a failed task or an
 * expired wait. Many also declare FailureException. Lists come back as raw ArrayList, so element
 * types are not fixed here and callers must cast.
 */
package unnamed;

import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypesCategoriesFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashErrorFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashTaxRateFirebaseEntity;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public interface BeaconCarWashApi {
    /**
     * getToken declares only FailureException and none of the wait-related exceptions that the
     * other lookups declare.
     */
    String getToken() throws FailureException;
    String getLocale() throws InterruptedException, ExecutionException, TimeoutException, FailureException;
    String fetchName(String code) throws InterruptedException, ExecutionException, TimeoutException, FailureException;
    /**
     * These three list fetches, like fetchCodeTypesCategories, fetchError and fetchAllTaxRates,
     * declare no FailureException, so their checked failures are only the three concurrency
     * exceptions.
     */
    ArrayList fetchCodesByCategory(String category) throws InterruptedException, ExecutionException, TimeoutException;
    ArrayList fetchAllCategories() throws InterruptedException, ExecutionException, TimeoutException;
    ArrayList fetchCodes() throws InterruptedException, ExecutionException, TimeoutException;
    void saveSetting(String property, String value) throws InterruptedException, ExecutionException,
            TimeoutException, FailureException;
    BeaconCarWashCodeTypesCategoriesFirebaseEntity fetchCodeTypesCategories()
            throws InterruptedException, ExecutionException, TimeoutException;
    FirebaseGenericResponseRemoteEntity fetchCodeByIndex(int index, String code) throws
            InterruptedException, ExecutionException, TimeoutException, FailureException;
    FirebaseGenericResponseRemoteEntity saveEntity(String code, String value, String category)
            throws InterruptedException, ExecutionException, TimeoutException, FailureException;
    FirebaseGenericResponseRemoteEntity updateEntity(String code, String name, String category)
            throws InterruptedException, ExecutionException, TimeoutException, FailureException;
    /**
     * Unlike the single-entity writes, saveAll reports its outcome as a boolean rather than a
     * FirebaseGenericResponseRemoteEntity.
     */
    boolean saveAll(ArrayList list) throws InterruptedException, ExecutionException, TimeoutException, FailureException;
    FirebaseGenericResponseRemoteEntity deleteEntity(String code) throws InterruptedException,
            ExecutionException, TimeoutException, FailureException;
    FirebaseGenericResponseRemoteEntity fetchEntity(String code) throws InterruptedException,
            ExecutionException, TimeoutException, FailureException;
    /**
     * Returns a two-level map from String keys to String keys to Boolean flags.
     */
    Map<String, Map<String, Boolean>> fetchPermissions()
            throws InterruptedException, ExecutionException, TimeoutException, FailureException;
    ReplacementCodeResponse fetchStatus(String code, String type) throws InterruptedException,
            ExecutionException, TimeoutException, FailureException;
    FirebaseGenericResponseRemoteEntity fetchCategory(String code) throws InterruptedException,
            ExecutionException, TimeoutException, FailureException;
    ArrayList fetchErrors() throws InterruptedException, ExecutionException, TimeoutException, FailureException;
    BeaconCarWashErrorFirebaseEntity fetchError(String errorCode, String category)
            throws InterruptedException, ExecutionException, TimeoutException;
    /**
     * clearCache may throw FailureException, while clearAll, next, declares no checked exceptions
     * at all.
     */
    void clearCache() throws FailureException;
    void clearAll();
    FirebaseGenericResponseRemoteEntity addCode(String code, String name, String type)
            throws InterruptedException, ExecutionException, TimeoutException, FailureException;
    /**
     * getDatabase returns a Flow of machine-state entities instead of a single value and, like
     * clearAll, declares no checked exceptions.
     */
    kotlinx.coroutines.flow.Flow<com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashMachineStateFirebaseEntity> getDatabase();
    ArrayList fetchAllTaxRates() throws InterruptedException, ExecutionException, TimeoutException;
    /**
     * This is the only method that declares NotFoundException (no record; ErrorException, the
     * other version's name, in the data source's terms), and it does so in place of
     * FailureException.
     */
    BeaconCarWashTaxRateFirebaseEntity fetchTaxRate(String code) throws InterruptedException,
            ExecutionException, TimeoutException, NotFoundException;
}
