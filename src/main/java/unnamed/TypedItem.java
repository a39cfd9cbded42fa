/*
 * Extends ConfigProvider3 with an enabled flag and a ScopedContract type accessor.
 */
package unnamed;

public interface TypedItem extends ConfigProvider3 {
    boolean isEnabled();

    ScopedContract getType();

}
