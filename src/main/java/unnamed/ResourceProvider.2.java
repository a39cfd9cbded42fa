/*
 * Requests a resource by location and name, or requests a location pod query by key.
 */
package unnamed;

public interface ResourceProvider {
    Result requestResource(
        Location2 location, String resourceName);

    Result<LocationPodQuery2> requestResourceByKey(String resourceKey);
}
