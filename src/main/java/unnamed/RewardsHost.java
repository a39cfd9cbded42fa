/*
 * Extends NamedNode2 with one accessor returning the rewards data as a ViewState2.
 */
package unnamed;

public interface RewardsHost extends NamedNode2 {
    ViewState2 getRewardsData();
}
