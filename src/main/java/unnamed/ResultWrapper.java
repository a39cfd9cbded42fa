/*
 * Empty abstract base typed by a StatusResult subtype; declares no members.
 */
package unnamed;

public abstract class ResultWrapper<R extends StatusResult> {

}
