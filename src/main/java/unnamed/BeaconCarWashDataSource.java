/*
 * Contract for the car wash data layer. It covers tax rates, machine status, replacement codes,
 * error messages and code categories, plus lookup, save, create, update and delete of
 * RepositoryEntry records. Most methods declare InterruptedException, ExecutionException and
 * TimeoutException, the checked exceptions of a timed java.util.concurrent wait, so callers must
 * handle all three. getFlow and reset declare none, while clearCache and getVersion declare only
 * FailureException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public interface BeaconCarWashDataSource {
    /**
     * The only method that declares NotFoundException, so a missing rate surfaces separately from
     * other failures.
     */
    BeaconCarWashTaxRateEntity getTaxRate(String index) throws InterruptedException, ExecutionException, TimeoutException, NotFoundException;

    MachineStatusFlow getFlow();

    /**
     * An outer key maps to an inner map of string keys to boolean flags.
     */
    Map<String, Map<String, Boolean>> getStatusMap() throws InterruptedException, ExecutionException, TimeoutException, FailureException;

    ReplacementCode getReplacement(String type, String layout) throws InterruptedException, ExecutionException, TimeoutException, FailureException, ApiException;

    void setStatus(String child, String type) throws InterruptedException, ExecutionException, TimeoutException, FailureException;

    void clearCache() throws FailureException;

    /**
     * The raw ArrayList leaves the element type unchecked, so callers must cast each element.
     */
    ArrayList listAll() throws InterruptedException, ExecutionException, TimeoutException;

    ArrayList listEntries() throws InterruptedException, ExecutionException, TimeoutException;

    ArrayList listPending() throws InterruptedException, ExecutionException, TimeoutException;

    ArrayList listByCategory(String category) throws InterruptedException, ExecutionException, TimeoutException;

    RepositoryEntry findEntry(String linkedCustomerId) throws InterruptedException, ExecutionException, TimeoutException, FailureException, ApiException;

    /**
     * Like findEntry, but with an extra int that comes first.
     */
    RepositoryEntry findEntryAt(int i, String linkedCustomerId) throws InterruptedException, ExecutionException, TimeoutException, FailureException, ApiException;

    /**
     * Takes a raw list and reduces it to a single boolean.
     */
    boolean validateAll(ArrayList arrayList) throws InterruptedException, ExecutionException, TimeoutException, FailureException;

    RepositoryEntry saveEntry(String key, String newValue, String linkedCustomerId) throws InterruptedException, ExecutionException, TimeoutException, FailureException, ApiException;

    RepositoryEntry deleteEntry(String key) throws InterruptedException, ExecutionException, TimeoutException, FailureException, ApiException;

    RepositoryEntry createEntry(String key, String emergencyId, String secondaryEmergencyId) throws InterruptedException, ExecutionException, TimeoutException, FailureException, ApiException;

    RepositoryEntry updateEntry(String emergencyId, String secondaryEmergencyId, String incidentId) throws InterruptedException, ExecutionException, TimeoutException, FailureException, ApiException;

    RepositoryEntry findEntryByName(String reason) throws InterruptedException, ExecutionException, TimeoutException, FailureException, ApiException;

    /**
     * Unlike clearCache, this declares no checked exception, so callers need no try block.
     */
    void reset();

    String decodeValue(String value) throws InterruptedException, ExecutionException, TimeoutException, FailureException;

    String getVersion() throws FailureException;

    String getSessionToken() throws InterruptedException, ExecutionException, TimeoutException, FailureException;

    ArrayList getDefaults() throws InterruptedException, ExecutionException, TimeoutException, FailureException;

    /**
     * Declares only the three wait exceptions, not FailureException or ApiException.
     */
    BeaconCarWashErrorMessage getError(String key, String type) throws InterruptedException, ExecutionException, TimeoutException;

    CarWashCodeCategories getCategories() throws InterruptedException, ExecutionException, TimeoutException;
}
