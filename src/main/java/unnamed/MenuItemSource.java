/*
 * Supplies a BeaconCarWashStartFlowParams value through its single getter.
 */
package unnamed;

public interface MenuItemSource {
    BeaconCarWashStartFlowParams getMenuItems();
}
