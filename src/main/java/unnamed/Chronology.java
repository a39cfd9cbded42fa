/*
 * Declares no members of its own and only inherits what ChronologyBase defines.
 */
package unnamed;

public interface Chronology extends ChronologyBase {

}
