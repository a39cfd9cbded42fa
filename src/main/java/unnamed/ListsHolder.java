/*
 * Groups five lists: interceptors, converter/class pairs, keyer/class pairs, fetcher factory/class
 * pairs and decoder factories. The no-argument constructor fills all five with
 * EmptyLists.INSTANCE. ListsBuilder starts from an existing holder, seeding five ArrayLists from
 * its fields through CollectionJoiner.toMutableList. Its two add methods append AnalyticsParam
 * pairs to those builder lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListsHolder {

    public final List<RequestInterceptor> fetchers;

    public final List<AnalyticsParam<Converter<? extends Object, ? extends Object>, Class<? extends Object>>> mappers;

    public final List<AnalyticsParam<CacheKeyer<? extends Object>, Class<? extends Object>>> keyers;

    public final List<AnalyticsParam<SourceFetcher.Factory<? extends Object>, Class<? extends Object>>> fetcherList;

    public final List<ContentDecoder.Factory> factories;

    public ListsHolder(
        List<? extends RequestInterceptor> fetchers,
        List<? extends AnalyticsParam<? extends Converter<? extends Object, ? extends Object>, ? extends Class<? extends Object>>> mappers,
        List<? extends AnalyticsParam<? extends CacheKeyer<? extends Object>, ? extends Class<? extends Object>>> keyers,
        List<? extends AnalyticsParam<? extends SourceFetcher.Factory<? extends Object>, ? extends Class<? extends Object>>> fetcherList,
        List<? extends ContentDecoder.Factory> factories) {
        // Lists are stored by reference, not copied, so later changes a caller makes to a passed
        // list show through this holder.
        this.fetchers = (List<RequestInterceptor>) fetchers;
        // Unchecked cast through the raw List type; element types are not verified at run time, so
        // a wrong element only fails where it is read.
        this.mappers = (List<AnalyticsParam<Converter<? extends Object, ? extends Object>, Class<? extends Object>>>) (List) mappers;
        this.keyers = (List<AnalyticsParam<CacheKeyer<? extends Object>, Class<? extends Object>>>) (List) keyers;
        this.fetcherList = (List<AnalyticsParam<SourceFetcher.Factory<? extends Object>, Class<? extends Object>>>) (List) fetcherList;
        this.factories = (List<ContentDecoder.Factory>) factories;
    }

    public ListsHolder() {
        // One shared EmptyLists.INSTANCE fills all five fields.
        this(EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE);
    }

    public static final class ListsBuilder {
        /**
         * Raw ArrayLists, so nothing added to them is type-checked at compile time.
         */
        public final ArrayList factories;
        public final ArrayList fetcherList;
        public final ArrayList fetchers;
        public final ArrayList keyers;
        public final ArrayList mappers;

        /**
         * Each builder list comes from CollectionJoiner.toMutableList of the holder field with the
         * same name.
         */
        public ListsBuilder(ListsHolder holder) {
            this.fetchers = CollectionJoiner.toMutableList(holder.fetchers);
            this.mappers = CollectionJoiner.toMutableList(holder.mappers);
            this.keyers = CollectionJoiner.toMutableList(holder.keyers);
            this.fetcherList = CollectionJoiner.toMutableList(holder.fetcherList);
            this.factories = CollectionJoiner.toMutableList(holder.factories);
        }

        /**
         * Appends to fetcherList (factory/class pairs), not to fetchers; call order becomes list
         * order and duplicates are kept.
         */
        public final void addFetcher(SourceFetcher.Factory factory, Class fetcherListFetcherFactory) {
            this.fetcherList.add(new AnalyticsParam<>(factory, fetcherListFetcherFactory));
        }

        /**
         * Appends a converter/class pair to mappers in the same way.
         */
        public final void addMapper(Converter converter, Class fetcherListFetcherFactory) {
            this.mappers.add(new AnalyticsParam<>(converter, fetcherListFetcherFactory));
        }
    }
}
