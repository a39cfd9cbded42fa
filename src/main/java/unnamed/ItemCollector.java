/*
 * Feeds each element of items into the input sink, calls finish, then returns a new Task2.
 */
package unnamed;

import java.util.Collection;

public class ItemCollector implements Mapper {
    public Object items;

    @Override
    public Object apply(Object input) {
        UiEventSink sink = (UiEventSink) input;
        for (Object item : (Collection) items) sink.add(item);
        sink.finish();
        return new Task2();
    }

}
