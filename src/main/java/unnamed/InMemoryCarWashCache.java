/*
 * Car wash cache kept in static fields, so every instance reads and writes the same two lists. The
 * getters return null until a setter runs or after clearAll.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InMemoryCarWashCache implements CarWashCache {
    public static List<BalanceProduct> items;
    public static List<CarWashStation> extras;

    @Override
    public final void clearAll() {
        items = null;
        extras = null;
    }

    @Override
    public final void setExtras(List<CarWashStation> list) {
        extras = list;
    }

    @Override
    public final void setItems(ArrayList arrayList) {
        items = arrayList;
    }

    @Override
    public final List<CarWashStation> getExtras() {
        return extras;
    }

    @Override
    public final List<BalanceProduct> getItems() {
        return items;
    }
}
