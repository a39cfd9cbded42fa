package unnamed;

import java.util.List;

/**
 * The car wash products on sale, by section: flex passes, subscriptions, single washes and
 * self-renewing subscriptions.
 */
public final class CarWashList {
    public final List flex;
    public final List subscriptions;
    public final List single;
    public final List selfRenewal;

    public CarWashList(List flex, List subscriptions, List single, List selfRenewal) {
        this.flex = flex;
        this.subscriptions = subscriptions;
        this.single = single;
        this.selfRenewal = selfRenewal;
    }
}
