/*
 * Store of CounterHolder entries. It adds, removes or deletes single entries and deletes whole
 * sets. It updates a TimedItem. It lists entries as ArrayLists, either all, filtered by a given
 * list, or by key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface ReceiptStore {
    public void add(CounterHolder holder);

    public ArrayList getAll();

    public ArrayList getAllFiltered(List items);

    public ArrayList getByKey(String key);

    public void update(TimedItem item);

    public void delete(CounterHolder holder);

    public void deleteAll(Set items);

    public void remove(CounterHolder holder);
}
