/*
 * Holds four lists of car wash items as a single value. Its equality, hash and text form are built
 * from all four lists in a fixed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BeaconCarWashBalance {
    public final List<BeaconCarWashItem> singleWashes;
    public final List<BeaconCarWashItem> flexPass;
    public final List<BeaconCarWashItem> subscriptions30Days;
    public final List<BeaconCarWashItem> subscriptions;

    public BeaconCarWashBalance(ArrayList<BeaconCarWashItem> singleWashes, ArrayList<BeaconCarWashItem> flexPass, ArrayList<BeaconCarWashItem> subscriptions30Days, ArrayList<BeaconCarWashItem> subscriptions) {
        this.singleWashes = singleWashes;
        this.flexPass = flexPass;
        this.subscriptions30Days = subscriptions30Days;
        this.subscriptions = subscriptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconCarWashBalance)) {
            return false;
        }
        BeaconCarWashBalance other = (BeaconCarWashBalance) obj;
        // Two balances are equal only when each list equals its counterpart; List equality
        // compares elements in order.
        return Preconditions3.areEqual(singleWashes, other.singleWashes) && 
        Preconditions3.areEqual(flexPass, other.flexPass) && 
        Preconditions3.areEqual(subscriptions30Days, other.subscriptions30Days) && 
        Preconditions3.areEqual(subscriptions, other.subscriptions);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on each list directly, so a null list throws here.
        // Four empty lists, each hashing to 1, give ((1*31+1)*31+1)*31+1 = 30784, and swapping two
        // non-equal lists usually changes the result.
        return (((singleWashes.hashCode() * 31 + flexPass.hashCode()) * 31) + subscriptions30Days.hashCode()) * 31 + subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        return "BeaconCarWashBalance(singleWashes=" + singleWashes + ", flexPass=" + flexPass + ", subscriptions30Days=" + subscriptions30Days + ", subscriptions=" + subscriptions + ")";
    }
}
