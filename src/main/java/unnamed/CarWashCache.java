package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The car wash session cache: the user's balance products and the car wash stations (declared nowhere in the
 * sources; written from its implementation InMemoryCarWashCache and its user, the beacon car wash repository).
 */
public interface CarWashCache {
    void clearAll();

    void setExtras(List<CarWashStation> list);

    void setItems(ArrayList arrayList);

    List<CarWashStation> getExtras();

    List<BalanceProduct> getItems();
}
