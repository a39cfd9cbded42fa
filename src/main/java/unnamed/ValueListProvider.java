/*
 * Builds a map of analytics parameters from every item in the holder, each named by the item, or
 * by DefaultName.DEFAULT when it has no name.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueListProvider extends Lambda implements Function0 {
    public final ValueSourceHolder holder;

    public ValueListProvider(ValueSourceHolder valueSourceHolder) {
        super(0);
        holder = valueSourceHolder;
    }

    @Override
    public final Object invoke() {
        ValueSourceHolder valueSourceHolder = holder;
        Iterable<NamedItem> all = valueSourceHolder.items.getAll();
        ArrayList arrayList = new ArrayList();
        for (NamedItem namedItem : all) {
            HO0 name = namedItem.getName();
            if (name == null) {
                name = DefaultName.DEFAULT;
            }
            // Items that toHolder turns into null add no parameter, so the map can hold fewer
            // entries than there are items.
            BaseHolder holderVar = valueSourceHolder.toHolder(namedItem);
            AnalyticsParam analyticsParam = null;
            if (holderVar != null) {
                analyticsParam = new AnalyticsParam(name, holderVar);
            }
            if (analyticsParam != null) {
                arrayList.add(analyticsParam);
            }
        }
        return AnalyticsParams2.toMap(arrayList);
    }
}
