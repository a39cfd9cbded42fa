/*
 * One no-argument callback, onAction, returning nothing, for implementers to supply.
 */
package unnamed;

public interface AirMilesLinkListener {
    abstract void onAction();
}
